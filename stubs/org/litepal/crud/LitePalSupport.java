// Stand-in for LitePal, which no registry serves here: the base class of the stored models.
package org.litepal.crud;

/** Base class of the models that LitePal reads. */
public class LitePalSupport {
}
