/*
 * Tests the topic list a visitor opens from home. The list pages in pageSize topics at a time and
 * filters by up to three category levels picked from popups. pageSize is a static on
 * ElectricApplication: the field copies it when the test is constructed, and the @After method
 * puts it back after a test lowers it. Only the four known topic names are compared, so other
 * texts in the rows never affect the checks.
 */
package com.peldevio.wxtraining.visitor;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.base.ElectricApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import static com.peldevio.wxtraining.visitor.VisitorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitorTrainListTest {
    private static final String[] ALL = {"2024年安全生产管理人员培训", "危险化学品主要负责人安全培训", "低压电工作业上岗培训", "焊接与热切割作业培训"};
    private final int pageSize = ElectricApplication.pageSize;

    @After
    public void restorePageSize() {
        ElectricApplication.pageSize = pageSize;
    }

    private static Activity topics() {
        Activity main = login(VISITOR);
        tap(main, "更多");
        Activity list = TestApp.next(main);
        assertTrue(texts(list).contains("培训专题"));
        return list;
    }

    private static View popup() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The wait needs a popup that is showing, because a dismissed one can still be the latest
        // until a new one opens.
        TestServer.idleUntil(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        return app.getLatestPopupWindow().getContentView();
    }

    @Test
    @Config(qualifiers = "h320dp")
    public void pagesThroughAllTopicsAndFiltersByThreeLevels() {
        // With three topics per page, the first request shows three topics, and only the scroll to
        // the bottom loads the fourth.
        ElectricApplication.pageSize = 3;
        Activity list = topics();
        expect(list, ALL[0], ALL[1], ALL[2]);
        ((PullToRefreshScrollView) list.findViewById(R.id.pullView)).getRefreshableView().scrollTo(0, 100000);
        expect(list, ALL);

        tap(list, "一级分类");
        assertEquals(List.of("全部", "安全生产", "特种作业", "职业技能"), texts(popup()));
        tap(popup(), "特种作业");
        expect(list, ALL[2], ALL[3]);
        // After a first-level pick, the next level's button reads 全部, so tapping that text opens
        // the second-level popup. After the second pick, the same text belongs to the third-level
        // button.
        tap(list, "全部");
        tap(popup(), "电工作业");
        expect(list, ALL[2]);
        tap(list, "全部");
        assertEquals(List.of("全部", "低压电工作业"), texts(popup()));
    }

    @Test
    public void aLevelNeedsItsParentAndAKindWithoutTopicsShowsNone() {
        Activity list = topics();
        tap(list, "二级分类");
        // The second level cannot be opened until the first level has a choice.
        toast("请选择上级分类");
        tap(list, "一级分类");
        tap(popup(), "职业技能");
        expect(list);
        assertTrue(texts(list).contains("暂无数据"));
        // For a kind without subcategories, tapping the next level shows a toast instead of a
        // popup.
        tap(list, "全部");
        toast("暂无分类信息");
    }

    private static void expect(Activity list, String... items) {
        TestServer.idleUntil(() -> shown(list).equals(List.of(items)));
        assertEquals(List.of(items), shown(list));
    }

    private static List<String> shown(Activity list) {
        List<String> t = texts(list.findViewById(R.id.listView));
        // Keeps only the known topic names, so hours and other row texts drop out and only the
        // topics and their order are compared.
        t.removeIf(s -> !List.of(ALL).contains(s));
        return t;
    }
}
