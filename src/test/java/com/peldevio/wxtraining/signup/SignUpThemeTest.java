/*
 * Exercises the topic sign-up screen through the helpers in SignUpUi. It covers the three-level
 * category filter, applying to a class, the refusal of a repeat application, the profile check
 * before applying, and the preview of a topic's courses. Views and dialogs are found by the texts
 * they show. TestServer.settle follows each click that reaches the server, so answers arrive
 * before the screen is read. Each test logs in with an account whose server data decide what is
 * listed.
 */
package com.peldevio.wxtraining.signup;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.peldevio.wxtraining.signup.SignUpUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpThemeTest {

    @Test
    public void categoriesNarrowTheTopicsLevelByLevel() {
        Activity apply = openSignUp("110105199003072311");
        assertTrue(texts(root(apply)).contains("危险化学品主要负责人安全培训\n应修学时:1时30分钟\n¥200.00"));
        apply.findViewById(R.id.ll_two).performClick();
        // The second level cannot be opened before the first is chosen, so a toast asks for the
        // upper category instead.
        assertEquals("请选择上级分类", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.ll_one).performClick();
        // Each level's list arrives from the server, so settling comes before the dialog is looked
        // up by one of its entries, such as 职业技能.
        TestServer.settle();
        pick(dialog("职业技能"), "特种作业");
        apply.findViewById(R.id.ll_two).performClick();
        TestServer.settle();
        pick(dialog("焊接与热切割作业"), "电工作业");
        apply.findViewById(R.id.ll_three).performClick();
        TestServer.settle();
        pick(dialog("低压电工作业"), "低压电工作业");
        String shown = texts(root(apply));
        // After all three levels are chosen, only the topic under 低压电工作业 is listed and the
        // management training topic is gone.
        assertTrue(shown, shown.contains("特种作业\n电工作业\n低压电工作业\n低压电工作业上岗培训"));
        assertFalse(shown.contains("安全生产管理人员"));

        apply.findViewById(R.id.ll_two).performClick();
        TestServer.settle();
        pick(dialog("电工作业"), "焊接与热切割作业");
        // Changing the second level resets the third to 全部. The new choice, 焊接与热切割作业, leaves no
        // topic whose title contains 培训.
        assertEquals("全部", ((TextView) apply.findViewById(R.id.tv_three)).getText().toString());
        assertFalse(texts(root(apply)).contains("培训"));
    }

    @Test
    public void applyingInAClassShowsAmongTheApplicationStates() {
        Activity apply = openSignUp("320106199307216634");
        click(row(root(apply), "低压电工作业上岗培训"), "报名");
        Activity batch = TestApp.next(apply);
        // The batch screen lists the 2024 class with its dates and teacher; the 2023 class is not
        // listed.
        assertTrue(texts(root(batch)).contains("2024年第二期危化品负责人班\n报名时间：2024-06-01至2030-12-31\n代课老师：刘老师"));
        assertFalse(texts(root(batch)).contains("2023年第四期"));
        pick(root(batch), "2024年第二期危化品负责人班");
        batch.findViewById(R.id.commit_one).performClick();
        click(dialog("确定要报名吗？"), "确定");
        click(dialog("报名成功!管理员会在1-2个工作日内进行审核"), "我知道了");
        // Confirming the success dialog closes the batch screen.
        assertTrue(batch.isFinishing());

        click(root(apply), "报名状态");
        String states = texts(root(TestApp.next(apply)));
        // The new application is listed first as 待审核, above an older rejected one that carries its
        // remark.
        assertTrue(states, states.startsWith("返回\n报名状态\n低压电工作业上岗培训\n报名状态：待审核\n"));
        assertTrue(states.contains("危险化学品主要负责人安全培训\n报名状态：审核不通过\n备注：身份证照片不清晰，请重新上传"));
    }

    @Test
    public void aSecondApplicationToATopicIsRefused() {
        Activity apply = openSignUp("110105199003072311");
        click(row(root(apply), "2024年安全生产管理人员培训"), "报名");
        Activity batch = TestApp.next(apply);
        // This account already applied to the topic, so applying without a class is refused and
        // the batch screen stays open.
        click(root(batch), "不选培训班，直接报名");
        assertEquals("您已报名该专题，请勿重复报名", ShadowToast.getTextOfLatestToast());
        assertFalse(batch.isFinishing());
    }

    @Test
    public void aMissingProfileIsAskedForBeforeApplying() {
        Activity main = login("320111199002143318");
        // This account has no photo, so the 学习 tab's button shows a dialog and starts no screen.
        main.findViewById(R.id.ll_right).performClick();
        dialog("郑十，您好。请在个人资料中上传电子照片，否则将无法开展专题学习。");
        assertNull(shadowOf(main).getNextStartedActivity());

        // Opening the topic screen directly and applying gives a toast and starts the register
        // screen, which is identified by its type ordinal and title.
        Activity apply = open("320111199002143318", CommonFragmentActivityType.APPLY_THEME, "专题学习");
        click(row(root(apply), "低压电工作业上岗培训"), "报名");
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        Intent it = shadowOf(apply).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.REGISTER.ordinal(), it.getIntExtra("type", -1));
        assertEquals("个人信息", it.getStringExtra("title"));
    }

    @Test
    public void previewListsTheTopicsCoursesWithABuyBar() {
        Activity apply = openSignUp("110105199003072311");
        click(row(root(apply), "危险化学品主要负责人安全培训"), "预览");
        String shown = texts(root(TestApp.next(apply)));
        // The preview lists trial courses with their hours and ends with a bar that offers to buy
        // the topic.
        assertTrue(shown, shown.contains("课程列表\n危险化学品法规标准\n应修学时：0时45分钟\n试看"));
        assertTrue(shown.contains("当前为试看列表，购买后可学习全部课程\n立即购买"));
    }
}
