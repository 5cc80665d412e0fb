/*
 * Robolectric tests of two account screens. The first follows one user through joining an
 * enterprise by invitation code: an empty code, an invalid code, and a valid code with its two
 * dialogs, ending on a main screen with three tabs. The second checks the province and city that
 * the region picker returns, and its whole-country choice.
 */
package com.peldevio.wxtraining;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.student.selectprovincecity.entity.AddressEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.peldevio.wxtraining.AccountKit.begin;
import static com.peldevio.wxtraining.AccountKit.click;
import static com.peldevio.wxtraining.AccountKit.dialogTexts;
import static com.peldevio.wxtraining.AccountKit.open;
import static com.peldevio.wxtraining.AccountKit.press;
import static com.peldevio.wxtraining.AccountKit.texts;
import static com.peldevio.wxtraining.AccountKit.toast;
import static com.peldevio.wxtraining.AccountKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountEnterpriseTest {

    @Test
    public void visitorJoinsAnEnterpriseByInvitationCodeAndGetsItsTabs() {
        // Logs in with an ID number and password. Before joining, the account has four tabs.
        Activity main = TestApp.login("320102199703036944", "123456");
        assertEquals("首页|学习|练习|个人中心|", StartTest.tabs(main));
        click(main, R.id.llJoinEnterprise);
        Activity join = TestApp.next(main);
        assertTrue(texts(join).contains("加入企业|"));
        click(join, R.id.btnSubmit);
        assertEquals("请输入企业数字邀请码", toast());
        type(join, R.id.etCode, "QY9999");
        click(join, R.id.btnSubmit);
        // Replies to a submit arrive asynchronously, so the test waits for the toast or dialog
        // instead of asserting at once.
        TestServer.idleUntil(() -> "邀请码无效，请核对后重新输入".equals(toast()));
        type(join, R.id.etCode, "QY2001");
        click(join, R.id.btnSubmit);
        // A valid code first asks for confirmation and names the enterprise.
        TestServer.idleUntil(() -> dialogTexts().contains("确定加入\n江苏华东化工有限公司"));
        press(AlertDialog.BUTTON_POSITIVE);
        TestServer.idleUntil(() -> dialogTexts().contains("您已成功加入 江苏华东化工有限公司"));
        press(AlertDialog.BUTTON_POSITIVE);
        // After the success dialog, a new main screen opens without 首页. After tapping tabs_3, the
        // enterprise name is on screen.
        Activity joined = TestApp.next(join);
        assertEquals("学习|练习|个人中心|", StartTest.tabs(joined));
        click(joined, R.id.tabs_3);
        assertTrue(texts(joined).contains("江苏华东化工有限公司|"));
    }

    @Test
    public void provinceThenCityIsChosenOrTheWholeCountry() {
        // Passing false marks the guide as seen, so the app doesn't start on it.
        begin(false);
        Activity region = open(CommonFragmentActivityType.SELECT_PROVINCE_CITY, "选择所属城市", GlobalCons.KEY_WITHALL, true);
        ListView provinces = region.findViewById(R.id.lvProvince);
        ListView cities = region.findViewById(R.id.lvCity);
        // Three provinces are listed. Tapping position 1 loads that province's cities
        // asynchronously.
        assertEquals(3, provinces.getCount());
        provinces.performItemClick(null, 1, 1);
        TestServer.idleUntil(() -> cities.getCount() == 3);
        // With KEY_WITHALL set, the city list starts with a 全部 entry.
        assertEquals("全部", ((AddressEntity) cities.getItemAtPosition(0)).getName());
        cities.performItemClick(null, 2, 2);
        Intent result = shadowOf(region).getResultIntent();
        assertEquals("320000", ((AddressEntity) result.getSerializableExtra("province_entity")).getCode());
        assertEquals("苏州市", ((AddressEntity) result.getSerializableExtra("city_entity")).getName());
        Activity again = open(CommonFragmentActivityType.SELECT_PROVINCE_CITY, "选择所属城市", GlobalCons.KEY_WITHALL, true);
        // ll_right chooses the whole country: the result has no province and the screen finishes.
        click(again, R.id.ll_right);
        assertNull(shadowOf(again).getResultIntent().getSerializableExtra("province_entity"));
        assertTrue(again.isFinishing());
    }
}
