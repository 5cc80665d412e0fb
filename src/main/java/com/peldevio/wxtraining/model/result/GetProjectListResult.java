/*
 * Result whose projects sit one level down, at data and then Projects. Callers must null-check
 * data before reading the list.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.Project;

import java.util.ArrayList;

public class GetProjectListResult extends BaseResult {
    private GetProjectListEntity data;

    public GetProjectListEntity getData() {
        return data;
    }

    public void setData(GetProjectListEntity data) {
        this.data = data;
    }

    /**
     * Static nested holder, so it can be created without an outer GetProjectListResult instance.
     */
    public static class GetProjectListEntity {
        private ArrayList<Project> Projects;

        public ArrayList<Project> getProjects() {
            return Projects;
        }

        public void setProjects(ArrayList<Project> projects) {
            Projects = projects;
        }
    }
}
