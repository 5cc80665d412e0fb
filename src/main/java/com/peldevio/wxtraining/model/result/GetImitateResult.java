package com.peldevio.wxtraining.model.result;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.util.ArrayList;

/**
 * An exam paper; stored with its topics (and their options) in the database.
 */
@Table("GetImitateResult")
public class GetImitateResult extends BaseResult {
    /**
     * The database assigns this id on save; a paper has no other key.
     */
    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;
    /**
     * Each Topic is stored as its own row, linked to this paper.
     */
    @Mapping(Mapping.Relation.OneToMany)
    private ArrayList<Topic> rows;

    public ArrayList<Topic> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Topic> rows) {
        this.rows = rows;
    }
}
