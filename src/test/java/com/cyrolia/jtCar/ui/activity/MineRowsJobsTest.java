/*
 * Tests rows on the mine tab. Coupons need a login and then open NormalWebActivity at the server's
 * coupons URL, while the FAQ opens at its own URL. The feedback form refuses missing content and a
 * blank phone, then submits, finishes, and leaves the entry in the fake server's feedback list.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineRowsJobsTest {

    @Test
    public void couponsForTheLoggedInUserAndFaq() {
        MainActivity main = LoginJobsTest.mineTab();
        Run.tap(main.findViewById(R.id.rl_privilege));
        // While logged out, the coupons row leads to login. It is tapped again afterwards to open
        // the page.
        LoginJobsTest.logIn(Run.next(LoginActivity.class), "13800138000");
        Run.tap(main.findViewById(R.id.rl_privilege));
        NormalWebActivity coupons = Run.next(NormalWebActivity.class);
        assertEquals("我的优惠券", coupons.titleView.getText().toString());
        assertEquals(Host.server.baseUrl() + "/car/app/mycoupons", coupons.url);
        Run.tap(main.findViewById(R.id.rl_problem));
        NormalWebActivity faq = Run.next(NormalWebActivity.class);
        assertEquals("常见问题", faq.titleView.getText().toString());
        assertEquals(Host.server.baseUrl() + "/car/app/nromal_problem", faq.url);
    }

    @Test
    public void feedbackNeedsContentAndPhone() {
        // Feedback opens without any login.
        Run.tap(LoginJobsTest.mineTab().findViewById(R.id.rl_feedback));
        FeedBackActivity feedback = Run.next(FeedBackActivity.class);
        assertEquals("意见反馈", feedback.titleView.getText().toString());
        feedback.et_phone.setText("13600136000");
        // A phone without content gets the content prompt.
        Run.tap(feedback.btn_apply);
        assertEquals("请输入需要反馈的问题及意见", ShadowToast.getTextOfLatestToast());
        // A phone made of a single space counts as missing, even though content is now present.
        feedback.et_phone.setText(" ");
        feedback.et_content.setText("刹车有异响");
        Run.tap(feedback.btn_apply);
        assertEquals("请输入您的联系方式，以便我们及时反馈，最新处理结果！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.et_phone.setText("13600136000");
        Run.tap(feedback.btn_apply);
        // Submission answers later, so finishing is polled for. The stored entry is the last one
        // in the server's feedback list.
        assertTrue(Host.runUntil(feedback::isFinishing, 5000));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JSONObject stored = Host.server.feedback().get(Host.server.feedback().size() - 1);
        assertEquals("刹车有异响", stored.getString("content"));
        assertEquals("13600136000", stored.getString("phone"));
    }
}
