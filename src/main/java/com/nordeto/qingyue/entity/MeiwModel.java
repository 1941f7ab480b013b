/*
 * A LitePal-persisted record of img, title, miaoshu, content and a type string, with a toString
 * that prints all five fields.
 */
package com.nordeto.qingyue.entity;

import org.litepal.crud.LitePalSupport;

public class MeiwModel extends LitePalSupport {
    public String img;
    public String title;
    public String miaoshu;
    public String content;
    //    判断界面类型
    public String type;

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example img='null'.
        return "MeiwModel{" +
                "img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", miaoshu='" + miaoshu + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
