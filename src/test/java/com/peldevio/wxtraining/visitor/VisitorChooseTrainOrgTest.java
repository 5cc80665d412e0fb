/*
 * Tests how a visitor chooses a training organization. A region screen narrows the list by
 * province and city, and a keyword screen narrows it further. Choosing an org then confirms it,
 * joins it and starts a fresh main screen. The input and picker screens are started for a result
 * and driven through VisitorSteps.forResult, and each step waits on shown texts rather than on
 * fixed delays.
 */
package com.peldevio.wxtraining.visitor;

import android.app.Activity;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.peldevio.wxtraining.visitor.VisitorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VisitorChooseTrainOrgTest {
    private static final String NANJING = "南京安全生产培训中心";
    private static final String SUZHOU = "苏州职业技能培训学校";

    private static Activity choose(Activity main) {
        tap(main, "选择培训机构");
        return TestApp.next(main);
    }

    @Test
    public void findsAnOrgByCityAndKeywordJoinsItAndRestartsTheTabs() {
        Activity main = login("110105199811224427");
        Activity choose = choose(main);
        awaitDialog("请先选择培训机构所在城市");
        answer("确定");
        region(choose, "江苏省", "全部");
        // The test waits until an org outside Jiangsu is gone, which shows that the filtered
        // answer has replaced the first, unfiltered list.
        TestServer.idleUntil(() -> !texts(choose).contains("北京市安全技术培训学院"));
        assertTrue(texts(choose).containsAll(List.of("江苏省 全部", NANJING, SUZHOU)));
        fill(choose, R.id.siKeyWord, "南京");
        TestServer.idleUntil(() -> !texts(choose).contains(SUZHOU));
        assertTrue(texts(choose).contains(NANJING));
        tap(choose, "选择");
        awaitDialog("确认选择 " + NANJING + " 吗?");
        answer("确定");
        awaitDialog("您已成功加入 " + NANJING);
        answer("我知道了");
        // Joining starts a new MainActivity from the choose screen. Its tab bar has the three tabs
        // below, with no home tab.
        Activity joined = TestApp.next(choose);
        assertEquals(MainActivity.class, joined.getClass());
        List<String> tabs = texts(joined.findViewById(R.id.rg));
        assertEquals(List.of("学习", "练习", "个人中心"), tabs);
        awaitDialog("钱一，您好。请在个人资料中上传电子照片，否则将无法开展专题学习。");
    }

    @Test
    public void wholeCountryListsEveryOrgAndIsKeptForTheNextVisit() {
        Activity main = login(VISITOR);
        Activity choose = choose(main);
        answer("确定");
        forResult(choose, picker -> tap(picker, "全国"));
        TestServer.idleUntil(() -> texts(choose).contains("青岛海洋职业培训中心"));
        assertTrue(texts(choose).containsAll(List.of("全国", NANJING, SUZHOU, "北京市安全技术培训学院")));
        assertFalse(texts(choose).contains("江苏华东化工有限公司"));
        fill(choose, R.id.siKeyWord, "上海");
        // The keyword applies within the whole-country choice; with no match, the list shows its
        // empty text.
        await(choose, "暂无数据");

        // Opened again from the same main screen, the chooser keeps the whole-country choice. It
        // lists orgs without a new pick and no longer asks for a city first.
        Activity again = choose(main);
        await(again, SUZHOU);
        assertTrue(texts(again).contains("全国"));
        assertFalse(dialogTexts().contains("请先选择培训机构所在城市"));
    }
}
