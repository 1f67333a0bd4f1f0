/*
 * Tests NormalSelectItemActivity as a picker. open starts it with three item strings, a title and
 * an optional select type, and one row per item is inflated into ll_type. Tapping a row finishes
 * with result CODE_SELECT carrying select_pos, plus select_str only when a select type was given.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NormalSelectItemJobsTest {

    /**
     * A null selectType still puts the extra, with a null value.
     */
    static NormalSelectItemActivity open(String selectType) {
        return (NormalSelectItemActivity) Host.open(new Intent(Host.app(), NormalSelectItemActivity.class)
                .putExtra(NormalSelectItemActivity.FROME_DATA, new String[] {"个人", "企业", "个体户"})
                .putExtra(NormalSelectItemActivity.KEY_TITLE, "公司类型")
                .putExtra(NormalSelectItemActivity.KEY_SELECT_TYPE, selectType));
    }

    @Test
    public void listsTheItemsAndReturnsThePickedOne() {
        NormalSelectItemActivity picker = open("type");
        assertEquals("公司类型", picker.titleView.getText().toString());
        assertEquals(3, picker.ll_type.getChildCount());
        assertEquals("企业", CarDetailsJobsTest.text(picker.ll_type.getChildAt(1), R.id.tv_company_name));
        Run.tap(picker.ll_type.getChildAt(1));
        assertTrue(picker.isFinishing());
        assertEquals(NormalSelectItemActivity.CODE_SELECT, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The default of -1 makes a missing position fail the check.
        assertEquals(1, result.getIntExtra("select_pos", -1));
        assertEquals("企业", result.getStringExtra("select_str"));
    }

    @Test
    public void withoutASelectTypeOnlyThePositionReturns() {
        NormalSelectItemActivity picker = open(null);
        Run.tap(picker.ll_type.getChildAt(2));
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(2, result.getIntExtra("select_pos", -1));
        // Without a select type, the picked text is left out of the result entirely.
        assertFalse(result.hasExtra("select_str"));
    }
}
