/*
 * A title and image pair stored as a LitePal database row.
 */
package com.nordeto.qingyue.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String title;
    public String image;
}
