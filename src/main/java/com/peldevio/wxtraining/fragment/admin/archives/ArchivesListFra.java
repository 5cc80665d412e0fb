package com.peldevio.wxtraining.fragment.admin.archives;

import com.peldevio.wxtraining.fragment.admin.ProjectArchiveFragment;

/**
 * 档案 tab: the project and person archives of ProjectArchiveFragment.
 */
public class ArchivesListFra extends ProjectArchiveFragment {

    /**
     * Takes no arguments; all behaviour comes from ProjectArchiveFragment.
     */
    public static ArchivesListFra newInstance() {
        return new ArchivesListFra();
    }
}
