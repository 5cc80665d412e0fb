/*
 * Tests the tabs a visitor sees before joining any training organization. Home lists training
 * kinds, each with its items, and signing up for an item first asks the visitor to choose an org.
 * The study and practice tabs show empty-state texts that point back to home.
 */
package com.peldevio.wxtraining.visitor;

import android.app.Activity;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.peldevio.wxtraining.visitor.VisitorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VisitorTabsTest {

    @Test
    public void homeShowsKindsWithItemsAndAnItemAsksForAnOrgFirst() {
        Activity main = login(VISITOR);
        List<String> home = texts(main);
        assertTrue(home.toString(), home.containsAll(List.of("首页", "学习", "练习", "个人中心", "安全生产",
                "生产经营单位主要负责人和安全管理人员培训", "2024年安全生产管理人员培训", "应修学时:2时0分钟",
                "特种作业", "焊接与热切割作业培训", "职业技能")));
        // Order matters here: the electrician item must come after the special-operations heading,
        // so it is listed under that kind.
        assertTrue(home.indexOf("低压电工作业上岗培训") > home.indexOf("特种作业"));
        tap(main, "报名");
        awaitDialog("请先选择培训机构");
        answer("确定");
        Activity choose = TestApp.next(main);
        assertTrue(texts(choose).contains("选择培训机构"));
    }

    @Test
    public void studyAndPracticeTabsShowTheirEmptyStates() {
        Activity main = login(VISITOR);
        // Settling after each click lets the tab's requests answer before its texts are read.
        main.findViewById(R.id.tabs_2).performClick();
        TestServer.settle();
        assertTrue(texts(main).contains("暂无可学习专题，请先在首页选择培训机构报名"));
        main.findViewById(R.id.tabs_3).performClick();
        TestServer.settle();
        assertTrue(texts(main).contains("暂无可练习专题\n请先在首页选择培训机构报名"));
    }
}
