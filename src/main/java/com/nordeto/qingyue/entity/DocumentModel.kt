/*
 * LitePal-stored record holding a title, a path and an integer type.
 */
package com.nordeto.qingyue.entity

import org.litepal.crud.LitePalSupport

class DocumentModel(var title: String = "", var path: String = "", var type: Int = 0) : LitePalSupport()
