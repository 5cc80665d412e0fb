/*
 * Tests the form a visitor fills to register a training org. Name, social credit code, contact and
 * phone are typed through input screens, the region comes from the region picker, and an SMS code
 * from the server completes the form. The refusal test triggers one check per submit: missing
 * name, missing region, org already on the platform, then a wrong code.
 */
package com.peldevio.wxtraining.visitor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.peldevio.wxtraining.visitor.VisitorSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VisitorTrainOrgEnterTest {
    private static final String PHONE = "13912345678";

    /**
     * Returns the form with its four text rows filled but with no region and no code yet.
     */
    private static Activity form(String name, String socialCode) {
        Activity main = login(VISITOR);
        tap(main, "机构入驻");
        Activity form = TestApp.next(main);
        assertTrue(texts(form).contains("申请机构管理员"));
        fill(form, R.id.siTrainOrgName, name);
        fill(form, R.id.siSocialCode, socialCode);
        fill(form, R.id.siContactPeople, "钱经理");
        fill(form, R.id.siPhone, PHONE);
        return form;
    }

    private static void region(Activity form) {
        form.findViewById(R.id.siProvinceCity).performClick();
        VisitorSteps.region(form, "江苏省", "南京市");
    }

    @Test
    public void appliesWithSmsCodeAndRegion() {
        Activity form = form("无锡安全技术培训学校", "91320200MA1X2Y3Z4A");
        region(form);
        assertTrue(texts(form).containsAll(List.of("无锡安全技术培训学校", "钱经理", PHONE, "江苏省 南京市")));
        tap(form, "获取验证码");
        toast("验证码已发送，请注意查收");
        TextView smsButton = form.findViewById(R.id.tvGetSmsCode);
        TestServer.idleUntil(() -> smsButton.getText().toString().startsWith("重新获取"));
        // The countdown is still in the fifties just after sending; an exact second would depend
        // on how long the wait took.
        assertTrue(smsButton.getText().toString().matches("重新获取\\(5\\d\\)"));
        ((EditText) form.findViewById(R.id.etSmsCode)).setText(TestServer.start().smsCode(PHONE));
        tap(form, "提交");
        awaitDialog("申请机构管理员信息提交成功");
        answer("我知道了");
        assertTrue(form.isFinishing());
    }

    @Test
    public void refusesMissingFieldsAWrongCodeAndAnOrgAlreadyOnThePlatform() {
        Activity main = login(VISITOR);
        tap(main, "机构入驻");
        Activity empty = TestApp.next(main);
        tap(empty, "提交");
        toast("请输入培训机构名称");
        tap(empty, "获取验证码");
        toast("请输入正确的手机号!");

        Activity form = form("南京安全生产培训中心", "91320400MA1B2C3D4E");
        ((EditText) form.findViewById(R.id.etSmsCode)).setText("000000");
        tap(form, "提交");
        toast("请选择所属区域");
        region(form);
        tap(form, "提交");
        toast("该培训机构已入驻平台");
        // Renaming to an org not yet registered moves the failure on to the code check.
        fill(form, R.id.siTrainOrgName, "常州安全培训中心");
        tap(form, "提交");
        toast("验证码错误或已失效");
        // None of the refusals closes the form.
        assertFalse(form.isFinishing());
    }
}
