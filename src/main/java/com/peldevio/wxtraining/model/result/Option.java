/*
 * One answer option with a letter, its content text and a selection flag, stored as its own row in
 * the Option table.
 */
package com.peldevio.wxtraining.model.result;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * One answer option of a Topic; isChecked is 1 while the option is selected.
 */
@Table("Option")
public class Option implements Serializable {
    /**
     * The database assigns this on insert; it stays 0 on an object that has not been saved yet.
     */
    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;
    private String letter;
    private String content;
    /**
     * Primitive 0 by default, so every new option starts unselected.
     */
    private int isChecked;

    public Option() {
    }

    /**
     * Leaves isChecked and id at 0.
     */
    public Option(String letter, String content) {
        this.letter = letter;
        this.content = content;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
