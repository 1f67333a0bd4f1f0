/*
 * Static helpers that open each app screen. Every method builds an Intent, optionally attaches
 * extras under string keys the target screen reads, and starts it through the caller's Context.
 * Explicit Intents use App.getInstance() as their package context, so only the caller's Context
 * decides where the screen is started from. A few methods choose the target first: the home helper
 * checks a stored preference, and the order and apply-for helpers fall back to login. The helpers
 * hold no state, so they can be called in any order.
 */
package com.cyrolia.jtCar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cyrolia.jtCar.config.UserPrefs;
import com.cyrolia.jtCar.ui.activity.AboutActivity;
import com.cyrolia.jtCar.ui.activity.AgentRentToBuyActivity;
import com.cyrolia.jtCar.ui.activity.AgentRentToCollaborateActivity;
import com.cyrolia.jtCar.ui.activity.AgentRentToJoinActivity;
import com.cyrolia.jtCar.ui.activity.AgentRentToLongActivity;
import com.cyrolia.jtCar.ui.activity.CarDetailsActivity;
import com.cyrolia.jtCar.ui.activity.FeedBackActivity;
import com.cyrolia.jtCar.ui.activity.LoginActivity;
import com.cyrolia.jtCar.ui.activity.MainActivity;
import com.cyrolia.jtCar.ui.activity.MineApplyForActivity;
import com.cyrolia.jtCar.ui.activity.MineOrderListActivity;
import com.cyrolia.jtCar.ui.activity.NormalWebActivity;
import com.cyrolia.jtCar.ui.activity.PhotoActivity;
import com.cyrolia.jtCar.ui.activity.RentToCollaborateActivity;
import com.cyrolia.jtCar.ui.activity.RentToJoinActivity;
import com.cyrolia.jtCar.ui.activity.RentToLongActivity;
import com.cyrolia.jtCar.ui.activity.SelectCarSchemeActivity;
import com.cyrolia.jtCar.ui.activity.SettingActivity;
import com.cyrolia.jtCar.ui.activity.WelcomeActivity;
import com.cyrolia.jtCar.utils.PreferenceUtils;

/**
 * 整个软件页面跳转管理
 */
public class ActivityLauncher {

	// 跳转至首页
	public static void showMainActivity(Context context) {
		// The default of true means that when no "welcome_state" value is stored, the welcome
		// screen opens; only once that key is stored as false does the main screen open directly.
		if (PreferenceUtils.getBoolean(context, "welcome_state", true)) {
			context.startActivity(new Intent(App.getInstance(),
					WelcomeActivity.class));
		} else {
			context.startActivity(new Intent(App.getInstance(),
					MainActivity.class));
		}
	}

	// 找车主合租
	public static void showRentToCollaborateActivity(Context context) {
		context.startActivity(new Intent(App.getInstance(),
				RentToCollaborateActivity.class));
	}

    // 找车主合租分享
    public static void showRentToCollaborateActivity(Context context,String share_url,
                                                     String share_img,String share_title,String share_content) {
        // The share overloads open the same screen as the plain overloads and add four string
        // extras; a null argument is stored as a null extra rather than skipped.
        Intent intent  = new Intent(App.getInstance(),
                RentToCollaborateActivity.class);
        intent.putExtra("share_url",share_url);
        intent.putExtra("share_img",share_img);
        intent.putExtra("share_title",share_title);
        intent.putExtra("share_content",share_content);
        context.startActivity(intent);
    }

    // 单独加盟
    public static void showRentToJoinActivity(Context context) {
        context.startActivity(new Intent(App.getInstance(),
                RentToJoinActivity.class));
    }

    // 单独加盟分享
    public static void showRentToJoinActivity(Context context,
                  String share_url,String share_img,String share_title,String share_content) {
        Intent intent  = new Intent(App.getInstance(),
                RentToJoinActivity.class);
        intent.putExtra("share_url",share_url);
        intent.putExtra("share_img",share_img);
        intent.putExtra("share_title",share_title);
        intent.putExtra("share_content",share_content);
        context.startActivity(intent);
    }

    // 车主服务
    public static void showRentToLongActivity(Context context) {
        context.startActivity(new Intent(App.getInstance(),
                RentToLongActivity.class));
    }
    // 车主服务分享
    public static void showRentToLongActivity(Context context,String share_url,
                                                     String share_img,String share_title,String share_content) {
        Intent intent = new Intent(App.getInstance(),
                RentToLongActivity.class);
        intent.putExtra("share_url",share_url);
        intent.putExtra("share_img",share_img);
        intent.putExtra("share_title",share_title);
        intent.putExtra("share_content",share_content);
        context.startActivity(intent);
    }

    // 跳转至车辆详情
	public static void showCarDetailsActivity(Context context, int carid,
			int funcId) {
		Intent intent = new Intent(App.getInstance(), CarDetailsActivity.class);
		// Both ids are stored as int extras, so the details screen has to read them as ints,
		// whereas the buy and long-rent helpers pass their ids as strings.
		intent.putExtra("carId", carid);
		intent.putExtra("funcId", funcId);
		context.startActivity(intent);
	}

	// 跳转至图片查看器
	public static void showPhotoActivity(final Context context, String[] img,
			int mPhotoPosition) {
		Intent intent = new Intent(App.getInstance(), PhotoActivity.class);
		// CURRENT_POSITION is the index into the image array that the viewer shows first, for
		// example 2 for the third entry.
		intent.putExtra("CURRENT_POSITION", mPhotoPosition);
		Bundle bundle = new Bundle();
		// The array goes into a separate Bundle under "photo", which putExtras merges into the
		// Intent alongside the position.
		bundle.putStringArray("photo", img);// 需要要放大的图片
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	// 跳转至快速购买
	public static void showRentToBuyActivity(final Context context) {
		context.startActivity(new Intent(App.getInstance(),
				AgentRentToBuyActivity.class));
	}

	// 跳转至快速购买并带车型信息
	public static void showAgentRentToBuyActivity(final Context context,
                 String carid, String carname, String funcId) {
		Intent intent = new Intent(App.getInstance(),
				AgentRentToBuyActivity.class);
		// Car details are attached only when all three values are non-null; if any one is missing,
		// none of these extras is set and the screen opens just as with showRentToBuyActivity.
		if (carid != null && carname != null && funcId != null) {
			intent.putExtra(
					AgentRentToBuyActivity.EXTRA_CAR_NAME, carname);
			intent.putExtra(AgentRentToBuyActivity.EXTRA_CAR_ID,
					carid);
			intent.putExtra(AgentRentToBuyActivity.EXTRA_FUNC_ID, funcId);
		}
		context.startActivity(intent);
	}

	// 跳转至代理合租
	public static void showAgentRentToCollaborateActivity(
			final Context context) {
		context.startActivity(new Intent(App.getInstance(),
				AgentRentToCollaborateActivity.class));
	}

	// 快速合租并带车型信息
	public static void showAgentRentToLongActivity(Context context,
			String carid, String carname) {
		Intent intent = new Intent(App.getInstance(),
				AgentRentToLongActivity.class);
		// The same all-or-nothing rule applies: both id and name must be non-null, otherwise
		// neither extra is set.
		if (carid != null && carname != null) {
			intent.putExtra(AgentRentToLongActivity.EXTRA_CAR_ID, carid);
			intent.putExtra(AgentRentToLongActivity.EXTRA_CAR_NAME, carname);
		}
		context.startActivity(intent);
	}

    // 跳转至代理加盟
    public static void showAgentRentToJoinActivity(final Context context) {
        context.startActivity(new Intent(App.getInstance(),
                AgentRentToJoinActivity.class));
    }

	// 跳转至抢单页面
	public static void showSelectCarSchemeActivity(Context context, int carId,
			String funcName, String time, String city) {
		Intent intent = new Intent(App.getInstance(),
				SelectCarSchemeActivity.class);
		// carId is an int extra while the other three are strings, passed through unchanged.
		intent.putExtra("carId", carId);
		intent.putExtra("funcName", funcName);
		intent.putExtra("time", time);
		intent.putExtra("city", city);
		context.startActivity(intent);
	}

	// 跳转至登录页面
	public static void showLoginActivity(Context context) {
		context.startActivity(new Intent(App.getInstance(), LoginActivity.class));
	}

	// 跳转至普通网页展示页
	public static void showNormalWebActivity(Context context, String url,
			String text) {
		Intent intent = new Intent(App.getInstance(), NormalWebActivity.class);
		// The page title and address travel as separate extras, with text stored under "title" and
		// the address under "url".
		intent.putExtra("title", text);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	// 跳转至我的订单页面
	public static void showMineOrderListActivity(Context context) {
		// Screens that need a signed-in user check UserPrefs.getUserState() first; when it returns
		// false, the login screen opens instead and nothing about the requested screen is passed
		// along.
		if (UserPrefs.getUserState()) {
			context.startActivity(new Intent(App.getInstance(),
					MineOrderListActivity.class));
		} else {
			showLoginActivity(context);
		}
	}

	// 跳转至我的报名页面
	public static void showMineApplyForActivity(Context context) {
		if (UserPrefs.getUserState()) {
			context.startActivity(new Intent(App.getInstance(),
					MineApplyForActivity.class));
		} else {
			showLoginActivity(context);
		}
	}

	// 跳转至意见反馈
	public static void showMineFeedBackActivity(Context context) {
		context.startActivity(new Intent(App.getInstance(),
				FeedBackActivity.class));
	}

	// 跳转至设置页面
	public static void showMineSettingActivity(Context context) {
		context.startActivity(new Intent(App.getInstance(),
				SettingActivity.class));
	}

	// 跳转至关于我们
	public static void showAboutActivity(Context context) {
		context.startActivity(new Intent(App.getInstance(), AboutActivity.class));
	}

	// 跳转至拨号界面
	public static void showCallPhoneActivity(Context context, String num) {
		// This builds an implicit dial request: for example, num "10086" gives tel:10086 and opens
		// the dialer with that number filled in without placing the call, while a null num becomes
		// the text "tel:null".
		final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
				+ num));
		// NEW_TASK lets the dialer start even when context is not an Activity, such as an
		// application or service context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
