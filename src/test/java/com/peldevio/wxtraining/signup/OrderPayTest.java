/*
 * Drives the order flow from a topic's buy button through confirmation to the pay screen, and from
 * 我的订单 back to payment or cancellation. The payment SDK's reply is fixed by PayTask.answerForTest,
 * and each test checks where that reply leads. 我的订单 keeps one fragment page per order state, found
 * by its stateId through SignUpUi.page.
 */
package com.peldevio.wxtraining.signup;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.peldevio.wxtraining.signup.SignUpUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    @After
    public void unpaidAgain() {
        // Restores the cancel reply after every test. The first test sets no reply of its own and
        // relies on this one.
        PayTask.answerForTest("6001", "用户中途取消");
    }

    @Test
    public void anOrderPaidWithTheUnpaidAnswerWaitsInMyOrders() {
        Activity apply = openSignUp("110105199003072311");
        click(row(root(apply), "危险化学品主要负责人安全培训"), "购买");
        Activity confirm = TestApp.next(apply);
        assertTrue(texts(root(confirm)).contains("确认订单\n危险化学品主要负责人安全培训\n订单编号：\n"));
        assertTrue(texts(root(confirm)).contains("订单金额：\n¥200.00"));
        click(root(confirm), "提交订单");
        Activity pay = TestApp.next(confirm);
        assertTrue(texts(root(pay)).contains("支付金额\n¥200.00"));

        // With the cancel reply, the SDK's message becomes the toast and a dialog offers to open
        // 我的订单.
        click(root(pay), "确认支付");
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        click(dialog("去我的订单查看最新状态？"), "我的订单");
        Activity orders = TestApp.next(pay);
        // Moving on to the orders closes the pay screen.
        assertTrue(pay.isFinishing());
        assertTrue(texts(page(orders, "0")).contains("等待买家付款\n危险化学品主要负责人安全培训\n需付款：200.00元"));
    }

    @Test
    public void anOrderPaidFromTheListWithThePaidAnswerClosesThePayScreen() {
        // Code "9000" with an empty message is the paid reply; the toast then reads 支付成功 and the
        // pay screen closes.
        PayTask.answerForTest("9000", "");
        Activity orders = open("110105199003072311", CommonFragmentActivityType.ORDER_MANAGE, "我的订单");
        click(row(page(orders, "0"), "低压电工作业上岗培训"), "去付款");
        Activity pay = TestApp.next(orders);
        assertTrue(texts(root(pay)).contains("¥30.00"));
        click(root(pay), "确认支付");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void cancellingAnOrderMovesItToClosed() {
        // A second account is used, whose orders include a paid order and an unpaid order for the
        // same topic.
        Activity orders = open("11010519880101113X", CommonFragmentActivityType.ORDER_MANAGE, "我的订单");
        assertTrue(texts(root(orders)).startsWith("返回\n我的订单\n全部\n待付款\n已付款\n交易失败\n交易关闭\n"));
        assertTrue(texts(page(orders, "1")).contains("交易成功\n危险化学品主要负责人安全培训\n付款时间：2024-03-05 10:21"));
        click(row(page(orders, "0"), "危险化学品主要负责人安全培训"), "取消订单");
        click(dialog("是否确定取消订单？"), "确定");
        click(root(orders), "交易关闭");
        // After cancellation the order shows on page "3" at 50.00. Page "0" then reads 暂无数据, so
        // this was that account's only unpaid order.
        assertTrue(texts(page(orders, "3")).contains("交易关闭\n危险化学品主要负责人安全培训\n价格：50.00元"));
        assertTrue(texts(page(orders, "0")).contains("暂无数据"));
        assertFalse(texts(page(orders, "0")).contains("需付款"));
    }
}
