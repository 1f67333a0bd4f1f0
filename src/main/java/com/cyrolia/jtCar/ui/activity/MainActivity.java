/*
 * Runs the app's main screen, where a radio-button menu swaps four fragments in the
 * R.id.mainContent container. The activity also starts an update check, a location fix and the
 * permission requests those need. Fragments are created lazily and, once added, are only hidden
 * and shown; currentFragment names the visible one so the next switch knows what to hide. onCreate
 * must assign fragmentManager before initDefaultTab, which adds the home fragment. A static flag
 * set by the web page bridge makes onRestart jump to the car tab, and phone-number events from
 * EventBus are forwarded to the mine fragment.
 */
package com.cyrolia.jtCar.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.cardetail.PhoneHolder;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.model.UpdateModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.fragment.AgentFragment;
import com.cyrolia.jtCar.ui.fragment.ChoseCarFragment;
import com.cyrolia.jtCar.ui.fragment.HomeFragment;
import com.cyrolia.jtCar.ui.fragment.MineFragment;
import com.cyrolia.jtCar.utils.DeviceUtils;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import de.greenrobot.event.EventBus;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.radgroup_menu)
	RadioGroup radgroup_menu;
	@Bind(R.id.rad_chose_car)
	RadioButton rad_chose_car;
	@Bind(R.id.rad_agent)
	RadioButton rad_agent;
	@Bind(R.id.rad_home)
	RadioButton rad_home;
	@Bind(R.id.rad_mine)
	RadioButton rad_mine;

	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	private HomeFragment homeFragment;
	private ChoseCarFragment choseCarFragment;
	private AgentFragment agentFragment;

	private MineFragment mineFragment;

	/**
	 * The fragment shown now; every switch hides it first and then points it at the new tab's
	 * fragment.
	 */
	private Fragment currentFragment;

	// 高德定位
	public AMapLocationClientOption locationOption = null;
	public AMapLocationClient locationClient = null;
	/**
	 * Receives the result of the one-shot fix started by startLocation.
	 */
	public AMapLocationListener locationListener = new MainLocationListener(this);
	/**
	 * 申请定位权限的requestCode
	 */
	public static final int REQUEST_LOCATION = 2;

	/**
	 * Request code for the request made by requestPhoneStatePermission; the REQUEST_LOCATION
	 * request also asks for phone state.
	 */
	public static final int REQUEST_PHONE_STATE = 3;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		// The transition is overridden before super.onCreate, and the bound views are touched only
		// after super.onCreate returns.
		setActivityAnimation();
		super.onCreate(bundle);
		// Registered here and unregistered in onDestroy, so PhoneHolder events reach
		// onEventMainThread only while the activity exists.
		EventBus.getDefault().register(this);
		checkVersion();
		fragmentManager = getSupportFragmentManager();
		initDefaultTab();
		bindClickListeners();
		checkLocationPermission();
		requestPhoneStatePermission();
	}

	/**
	 * 绑定点击监听
	 */
	private void bindClickListeners() {
		rad_chose_car.setOnClickListener(this);
		rad_agent.setOnClickListener(this);
		rad_home.setOnClickListener(this);
		rad_mine.setOnClickListener(this);
	}

	/**
	 * 初始化默认的 Tab
	 */
	private void initDefaultTab() {
		// Checking the button in code does not run onClick, so setFragmentFrist adds the home
		// fragment itself.
		radgroup_menu.check(R.id.rad_home);
		setFragmentFrist();
	}
	/**
	 * 开始定位
	 */
	private void startLocation() {

		// Called from checkLocationPermission when both location permissions are already held, or
		// from onRequestPermissionsResult once coarse location is granted.
		locationClient = new AMapLocationClient(getApplicationContext());
		//设置定位监听
		locationClient.setLocationListener(locationListener);
		locationOption = new AMapLocationClientOption();
		//设置定位模式为高精度模式
		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		//设置是否返回地址信息
		locationOption.setNeedAddress(true);
		//设置是否只定位一次
		locationOption.setOnceLocation(true);
		//设置是否强制刷新WIFI
		locationOption.setWifiActiveScan(true);
		//设置是否允许模拟位置
		locationOption.setMockEnable(false);
		//设置定位间隔,单位毫秒
		locationOption.setInterval(2000);
		//给定位客户端对象设置定位参数
		locationClient.setLocationOption(locationOption);
		//启动定位
		locationClient.startLocation();
	}

    /**
     * 收到电话号码事件，交给 MineFragment
     * @param phoneHolder 电话号码
     */
    public void onEventMainThread(PhoneHolder phoneHolder) {
		// EventBus delivers this on the main thread because of the onEventMainThread name; if the
		// mine tab has never been opened or its fragment is not added, the phone number is
		// dropped.
		String phone = phoneHolder.getPhone();
		if (mineFragment != null && mineFragment.isAdded()) {
			mineFragment.setPhone(phone);
		}
    }

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		if (locationClient != null) {
			locationClient.onDestroy();
		}
		super.onDestroy();
	}

	/**
	 * 租转购
	 */
	public void initRentToBuy() {
		// Switches to the car tab as onClick does, but commits with commitAllowingStateLoss
		// because it runs from onRestart, before the activity has started again, when state may
		// already be saved and a plain commit would throw.
		fragmentTransaction = fragmentManager.beginTransaction();
		// setChecked updates the menu without firing the click listener, so the fragments are
		// swapped below.
		rad_chose_car.setChecked(true);
		if (choseCarFragment == null) {
			choseCarFragment = new ChoseCarFragment();
		}
		if (choseCarFragment.isAdded()) {
			fragmentTransaction.hide(currentFragment).show(choseCarFragment);
		} else {
			fragmentTransaction
					.hide(currentFragment)
					.add(R.id.mainContent, choseCarFragment);
		}
		currentFragment = choseCarFragment;
		fragmentTransaction.commitAllowingStateLoss();
	}


	@Override
	public void initToolbar(Toolbar toolbar) {
		if (toolbar != null) {
			Drawable bg = toolbar.getBackground();
			// 255 makes the toolbar background fully opaque.
			bg.setAlpha(255);
			toolbar.setBackgroundDrawable(bg);
			toolbar.collapseActionView();
			setSupportActionBar(toolbar);
			if (getSupportActionBar() != null) {
				getSupportActionBar().setDisplayHomeAsUpEnabled(false);
				getSupportActionBar().setDisplayShowTitleEnabled(false);
			}
		}
	}

	@Override
	public void initWindow() {
		// Translucent status bars are requested only from API 21; older versions keep the default
		// window.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * 设置第一个 Fragment
	 */
	public void setFragmentFrist() {
		// Adds the home fragment unconditionally, so later onClick calls find it already added and
		// just show it.
		if (homeFragment == null) {
			homeFragment = new HomeFragment();
		}
		fragmentManager.beginTransaction()
				.add(R.id.mainContent, homeFragment)
				.show(homeFragment)
				.commit();
		currentFragment = homeFragment;
	}

	// 退出app标记
	boolean showExitHint = true;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// While the car screen's scheme menu is open and that screen is visible, back closes
			// the menu and does nothing else.
			if (null != choseCarFragment && null != choseCarFragment.schemeWidget && choseCarFragment.schemeWidget.menuShowing
					&& currentFragment == choseCarFragment) {
				choseCarFragment.schemeWidget.clearAllChecked();
				return true;
			}
			// Trace: a press at 0 s posts a reset for 3 s, shows the hint and clears the flag. A
			// press at 1 s finds the flag cleared and falls through to default back handling. A
			// press at 4 s sees the flag reset and shows the hint again.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					showExitHint = true;
				}
			}, 3000);
			if (showExitHint) {
				showMsg("再按一次退出");
				showExitHint = false;
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Set by NormalWebActivity's bridge method toSelectCar just before it finishes; read and
	 * cleared in onRestart.
	 */
	public static boolean shouldSelectCar = false;

	@Override
	protected void onRestart() {

		if(shouldSelectCar) {
		//租转购
			initRentToBuy();
			shouldSelectCar = false;
	}

		if (null != homeFragment) {
			// Restarts the home carousel's automatic cycling each time the activity comes back
			// from being stopped.
			homeFragment.adapter.carousel.startAutoCycle();
		}
		super.onRestart();
	}


	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Every branch hides currentFragment, then shows the target if it is already added or adds
		// it to mainContent. Tapping the tab already shown hides and shows the same fragment, so
		// it stays visible. Unknown ids commit an empty transaction.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (id) {
			case R.id.rad_home:
				if (homeFragment == null) {
					homeFragment = new HomeFragment();
				}
				if (homeFragment.isAdded()) {
					fragmentTransaction.hide(currentFragment).show(homeFragment);
				} else {
					fragmentTransaction.hide(currentFragment).add(R.id.mainContent, homeFragment);
				}
				currentFragment = homeFragment;
				break;
			case R.id.rad_chose_car:
				if (choseCarFragment == null) {
					choseCarFragment = new ChoseCarFragment();
				}
				if (choseCarFragment.isAdded()) {
					fragmentTransaction.hide(currentFragment).show(choseCarFragment);
				} else {
					fragmentTransaction
							.hide(currentFragment)
							.add(R.id.mainContent, choseCarFragment);
				}
				currentFragment = choseCarFragment;
				break;
			case R.id.rad_agent:
				if (agentFragment == null) {
					agentFragment = new AgentFragment();
				}
				if (agentFragment.isAdded()) {
					fragmentTransaction.hide(currentFragment).show(agentFragment);
				} else {
					fragmentTransaction.hide(currentFragment).add(R.id.mainContent, agentFragment);
				}
				currentFragment = agentFragment;
				break;
			case R.id.rad_mine:
				if (mineFragment == null) {
					mineFragment = new MineFragment();
				}
				if (mineFragment.isAdded()) {
					fragmentTransaction.hide(currentFragment).show(mineFragment);
				} else {
					fragmentTransaction.hide(currentFragment).add(R.id.mainContent, mineFragment);
				}
				currentFragment = mineFragment;
				break;
			default:
				break;
		}
		fragmentTransaction.commit();
	}

	/**
	 * 检查定位权限
	 */
	private void checkLocationPermission() {
		// Asks only if either location permission is missing; the request also includes storage
		// and phone state, all under REQUEST_LOCATION.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				) {
			// 没有获得定位权限，申请定位权限
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_LOCATION);
		} else {
			// 取得定位权限，开启定位服务
			startLocation();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Empty results are ignored before grantResults[0] is read.
		if(grantResults == null || grantResults.length < 1) return;
		// 定位权限申请回调
		if (requestCode == REQUEST_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// Index 0 is coarse location, the first entry of the REQUEST_LOCATION array, so
			// location starts on that grant alone.
			startLocation();
		}

		// The location request asks for the phone permission too, so either answer may grant it.
		if ((requestCode == REQUEST_PHONE_STATE || requestCode == REQUEST_LOCATION) &&
				ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			// The device id is stored under the preference key user_uuid, the same key
			// requestPhoneStatePermission writes when the permission is already held.
			PreferenceUtils.putString(App.getInstance(),"user_uuid",DeviceUtils.getDeviceId(App.getInstance()));
		}
	}

	/**
	 * Phone权限请求
	 */
	private void requestPhoneStatePermission() {
			// When the permission is already held the id is saved at once; otherwise
			// onRequestPermissionsResult saves it after a grant.
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
				// 没有获得电话权限，申请电话权限
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
			} else {
				PreferenceUtils.putString(App.getInstance(),"user_uuid",DeviceUtils.getDeviceId(App.getInstance()));
			}
	}
	/**
	 * Activity进入动画
	 */
	protected void setActivityAnimation() {
		// zoomin_anim is the entering animation and zoomout_anim the exiting one for this
		// transition.
		overridePendingTransition(R.anim.zoomin_anim , R.anim.zoomout_anim);
	}

	/**
	 * 检查更新
	 */
	private void checkVersion() {
		// Builds a PUT request to the version endpoint; the parsed UpdateModel is handled by
		// UpdateCheckCallback, which receives this activity.
		new JsonHttpRequest<UpdateModel>(JsonHttpRequest.METHOD_PUT,
										 ApiUrls.check_version(),
										 UpdateModel.class,
										 new UpdateCheckCallback(this));
	}

}
