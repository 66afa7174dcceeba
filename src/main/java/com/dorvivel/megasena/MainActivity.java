/*
 * Main screen of the app: applies the saved theme and language, builds a ViewPager2 whose page 0
 * is a home page and pages 1 to 6 follow a six-tab strip, and adds a side drawer that can also
 * switch pages or open external links. During onCreate it fills static fields (preferences, main
 * executor and handler, theme colours, dp sizes, banner views) that other classes read. Tab, pager
 * and drawer changes all go through selectMenu, which keeps the tab strip and pager on matching
 * positions. Each resume rebuilds the draw data, and at start-up it can purge old saved numbers,
 * rotate between Meta and AdMob banners, and block use with an update dialog driven by Remote
 * Config.
 */
package com.dorvivel.megasena;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.dorvivel.megasena.database.SaveNoData;
import com.dorvivel.megasena.database.WinNoData;
import com.dorvivel.megasena.databinding.ActivityMainBinding;
import com.dorvivel.megasena.fragment.Setting;
import com.dorvivel.megasena.http.BaseDataBuild;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public class MainActivity extends AppCompatActivity {
	/**
	 * Static preference store, assigned first thing in onCreate; onPause writes the menu fold
	 * state into it.
	 */
	public static SharedPreferences PREFERENCES;
	public static final String PREFERENCES_FILE_NAME = "com.dorvivel.megasena";
	/**
	 * Main-thread executor stored in onCreate for other classes to post UI work; it stays null
	 * until the first onCreate runs.
	 */
	public static Executor MAIN_EXECUTOR;

	public AppBarConfiguration mAppBarConfiguration;
	/**
	 * Time in ms of the last back press that showed the exit toast; 0 means no press yet, which
	 * backPressed treats as not armed.
	 */
	public long mFinishCheckTime = 0;
	/**
	 * Reset to 0 by dataInit on every resume, before the data build runs.
	 */
	public static int mMaxDrwNo;

	/**
	 * AdMob banner and popup views, both built on the application context in loadAdmobAdView; the
	 * popup field is set back to null when its ad fails to load.
	 */
	public static AdView mAdmobAdView;
	public static AdView mAdmobAdViewPopup;
	/**
	 * Meta banner, built on this activity's context; onDestroy compares that context with itself
	 * to decide whether to destroy the ad views.
	 */
	public static com.facebook.ads.AdView mMetaAdView;

	public static final int START_NUM = 1;
	public static final int DRAW_CNT = 6;
	public static final int END_NUM = 60;

	public static final int INCLUDE_FILE_DRW_NO = 3005;		//	포함된 파일의 회차 번호
	public static final String INCLUDE_FILE_NEXT_DRW_NO_DATE = "09/05/2026";	//	포함된 다음 회차 날짜
	public static String mNextDrwNoDate ="";
	
	/**
	 * Filled from mMainTheme in onCreate after the saved style overlay is applied, so these follow
	 * the user's theme choice.
	 */
	public static int mColorPrimary;	//	테마 색상(메인 프레임)
	public static int mColorOnPrimary;	//	테마 색상(메인 글자)
	public static int mColorThird;		//	테마 색상(3차 색)
	public static int mColorDisableText; //	테마 색상(DISABLE TEXT)
	public static int mColorMainText; //	테마 색상(기본 글자)
	public static int mColorMainBackground;	//	테마 색상(기본 배경)
	public static int mColorProgressBar;	//테마 색상(ProgressBar, NumberPicker)

	/**
	 * Pixel sizes for 1 to 40 dp, computed once in onCreate; the int cast truncates, so at density
	 * 1.5 dp5 is 7.5 px and is stored as 7.
	 */
	public static int dp1;
	public static int dp5;
	public static int dp15;
	public static int dp20;
	public static int dp35;
	public static int dp40;

	public ViewPager2 viewPager;
	public ImageView menuHome, menuSlide, menuToggle;
	public DrawerLayout drawerLayout;
	public NavigationView navigationView;
	/**
	 * Activity theme with the saved style applied in getPreference; onCreate and menu_create
	 * resolve colours from it, so getPreference must run before either of them.
	 */
	public Resources.Theme mMainTheme;
	public TabLayout menuTab;

	public ActivityMainBinding binding;
	public Context context;
	public ConstraintLayout MAIN_LAYOUT;
	public static Handler mMainHandler;
	/**
	 * Handle for the Remote Config update listener, set in onCreate and removed in onDestroy.
	 */
	private ConfigUpdateListenerRegistration configUpdateRegistration;
    public LinearLayout mAdViewContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Preferences are bound before anything else in onCreate, so they are set for every later
		// step, including onPause writing the fold state.
		PREFERENCES = getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
		// Theme and locale are applied before super.onCreate and before inflation, so the views
		// built below pick up the chosen style and language strings.
		getPreference();
		super.onCreate(savedInstanceState);

		// [1] 노치 영역 사용 안 함, 화면 전체 영역에 레이아웃 배치
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Window window = getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
			window.setAttributes(lp);
			window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		}

		// [2] Binding 설정
		binding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// advertise looks up the ad container in the inflated layout, so it must come after
		// setContentView; the loading views are shown at the same point.
		advertise();
		setProgress();

		drawerLayout = binding.drawerLayout;
		navigationView = binding.navView;
		// The drawer's placeholder icons are told apart by their own colours, so none is tinted.
		navigationView.setItemIconTintList(null);

		context = this;

		menuHome = findViewById(R.id.iv_home);
		menuTab = findViewById(R.id.menu_tabLayout);
		menuSlide = findViewById(R.id.iv_menu_slide);
		menuToggle = findViewById(R.id.iv_menu_toggle);
		MAIN_LAYOUT = findViewById(R.id.content_main);

		MAIN_EXECUTOR = ContextCompat.getMainExecutor(this);

		viewPager = findViewById(R.id.pager_content);
		// A limit of 7 keeps every page alive: the home page at index 0 plus one page per tab at
		// indices 1 to 6.
		viewPager.setOffscreenPageLimit(7);
		UserPagerAdapter adapter = new UserPagerAdapter(this);
		viewPager.setAdapter(adapter);

		// Tab titles are set up once menuTab has been found, before any listener is attached.
		menu_create();

		//	dp값을 px값으로 변환 후 저장
		dp1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		dp5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
		dp15 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
		dp20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
		dp35 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());
		dp40 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

		// One TypedValue is reused for each lookup; with resolveRefs true, data holds the final
		// colour int, which is copied out before the next call overwrites it.
		TypedValue typedValue = new TypedValue();
		mMainTheme.resolveAttribute(com.google.android.material.R.attr.colorPrimarySurface, typedValue, true);
		mColorPrimary = typedValue.data;
		mMainTheme.resolveAttribute(com.google.android.material.R.attr.colorOnPrimary, typedValue, true);
		mColorOnPrimary = typedValue.data;
		mMainTheme.resolveAttribute(R.attr.colorThird, typedValue, true);
		mColorThird = typedValue.data;
		mMainTheme.resolveAttribute(R.attr.colorDisableText, typedValue, true);
		mColorDisableText = typedValue.data;
		mMainTheme.resolveAttribute(R.attr.colorMainText, typedValue, true);
		mColorMainText = typedValue.data;
		mMainTheme.resolveAttribute(R.attr.colorMainBackground, typedValue, true);
		mColorMainBackground = typedValue.data;
		mMainTheme.resolveAttribute(R.attr.colorProgressBar, typedValue, true);
		mColorProgressBar = typedValue.data;

		mMainHandler = new Handler(Looper.getMainLooper());

		// 자동 삭제 구현
		dbAutoDelete();

		// Starts on the home page with no tab indicator; this runs before addListener, so no tab
		// or page callback fires from it.
		selectMenu(-1, false, false);

		addListener();

		// Each start checks the remote minimum version once; the real-time listener below repeats
		// the check when that value changes.
		checkAppVersion();

		setupRealTimeRemoteConfigListener();

		// 최신 뒤로가기 처리 등록
		OnBackPressedCallback callback = new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				backPressed();
			}
		};
		// The callback is bound to this activity's lifecycle, and every back press goes to
		// backPressed instead of the default finish.
		getOnBackPressedDispatcher().addCallback(this, callback);
	}   //	onCreate End


	/**
	 * Loads Setting's stored values, then lays a colour style over the base theme and swaps the
	 * resource locale if needed; onCreate calls it before super.onCreate.
	 */
	public void getPreference() {
		Setting.getPreference();

		mMainTheme = super.getTheme();

		// Each known theme name applies its own style over the base theme, and any other name
		// leaves the base theme as it is; night is tested only as the else branch of the indigo
		// check.
		if ("green".equals(Setting.theme))
			mMainTheme.applyStyle(R.style.Theme_Mountain_Green, true);

		if ("blue".equals(Setting.theme))
			mMainTheme.applyStyle(R.style.Theme_Mountain_Blue, true);

		if ("indigo".equals(Setting.theme))
			mMainTheme.applyStyle(R.style.Theme_Mountain_Indigo, true);

		else if ("night".equals(Setting.theme))
			mMainTheme.applyStyle(R.style.Theme_Mountain_Night, true);

		// A locale of undefined means none was chosen, so the device language is taken; Chinese
		// with country TW becomes zh_TW.
		if (Setting.locale.equals("undefined")) {
			Setting.locale = getResources().getConfiguration().getLocales().get(0).getLanguage();

			if ((Setting.locale.equals("zh") && ("TW".equals(getResources().getConfiguration().getLocales().get(0).getCountry()))))
				Setting.locale = "zh_TW";
		}

		// Only the device language is compared, so for zh_TW the device gives zh, the two differ,
		// and the zh-TW locale is set again on each start.
		if (!Setting.locale.equals(getResources().getConfiguration().getLocales().get(0).getLanguage())) {
			Locale locale;
			if (Setting.locale.equals("zh_TW"))
				locale = new Locale("zh", "TW");
			else
				locale = new Locale(Setting.locale);

			// setDefault changes the JVM default locale for the whole process; updateConfiguration
			// changes the strings this activity's resources return.
			Locale.setDefault(locale);
			Resources resources = getResources();
			Configuration configuration = resources.getConfiguration();
			configuration.setLocale(locale);
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		}
	}


	@Override
	protected void onResume() {
		// Data is rebuilt on every return to the foreground, not only on first launch.
		dataInit();
		super.onResume();
	}
	
	
	@Override
	protected void onPause() {
		// Stores the toggle tag, fold or unfold, under foldDiv so the menu's folded state can be
		// restored on the next start.
		PREFERENCES.edit().putString("foldDiv", menuToggle.getTag().toString()).apply();
		super.onPause();
	}	
	
	
	@Override
	protected void onDestroy() {
		// The Remote Config instance outlives this activity, so its listener goes with it.
		configUpdateRegistration.remove();

		// The ad views are static, so they are released here with the activity. The static fields
		// keep their references after this. After a restart from Setting the new activity has
		// already put its own views there (the Meta view holds its activity), so they stay.
		if (mMetaAdView != null && mMetaAdView.getContext() != this) {
			super.onDestroy();
			return;
		}

		if (mMetaAdView != null)
			mMetaAdView.destroy();

		if (mAdmobAdView != null)
			mAdmobAdView.destroy();
		
		if (mAdmobAdViewPopup != null)
			mAdmobAdViewPopup.destroy();
		
		super.onDestroy();
	}


	/**
	 * Exit needs two presses within 2000 ms: the first shows a toast and records the time. For
	 * example, presses at 10000 and 11500 ms are 1500 ms apart, so the second finishes; a second
	 * press 2500 ms later only shows the toast again and re-arms.
	 */
	public void backPressed() {
		long tempTime = System.currentTimeMillis();
		long intervalTime = tempTime - mFinishCheckTime;

		if (mFinishCheckTime != 0 && 2000 >= intervalTime)
			this.finish();
		else {
			Toast.makeText(this, R.string.exit_confirm, Toast.LENGTH_SHORT).show();
			mFinishCheckTime = System.currentTimeMillis();
		}
	}

    /**
     * Gives each of the six tabs a bold, centred TextView title in the theme's on-primary colour;
     * a tab that already has a custom view is restyled in place rather than replaced.
     * requireNonNull throws if the strip has fewer than six tabs.
     */
    public void menu_create() {
		// getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
		// scaling it a second time.
		float menu_text_size = getResources().getDimension(R.dimen.text_menu);

		TypedValue typedValue = new TypedValue();
		mMainTheme.resolveAttribute(com.google.android.material.R.attr.colorOnPrimary, typedValue, true);
		int color = typedValue.data;

		TextView[] menuText = new TextView[10];
		int title = 0;

		for (int i = 0; i < 6; i++) {
			switch (i) {
				case 0:		title = R.string.menu_create;		break;
				case 1:		title = R.string.menu_manage;		break;
				case 2:		title = R.string.menu_filter;		break;
				case 3:		title = R.string.menu_win_list;		break;
				case 4:		title = R.string.menu_statistics;	break;
				case 5:		title = R.string.menu_setting;		break;
			}

			if (Objects.requireNonNull(this.menuTab.getTabAt(i)).getCustomView() != null) {
				menuText[i] = (TextView) Objects.requireNonNull(this.menuTab.getTabAt(i)).getCustomView();
				menuText[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, menu_text_size);
				menuText[i].setTextColor(color);
				menuText[i].setTypeface(null, Typeface.BOLD);
				menuText[i].setText(getString(title));
				menuText[i].setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
			} else {
				menuText[i] = new TextView(this);
				menuText[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, menu_text_size);
				menuText[i].setTextColor(color);
				menuText[i].setTypeface(null, Typeface.BOLD);
				menuText[i].setText(getString(title));
				menuText[i].setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
				Objects.requireNonNull(this.menuTab.getTabAt(i)).setCustomView(menuText[i]);
			}
		}
	}

    /**
     * Position -1 is home and 0 to 5 are tabs, with pager page = position + 1. onlyTabs moves the
     * tab strip and onlyPager moves the pager, so each caller updates only the side that did not
     * trigger it.
     */
    public void selectMenu(int position, boolean onlyTabs, boolean onlyPager) {
        // Home hides the tab indicator and highlights the home icon; the selected tab itself is
        // left as it was.
        if (position == -1) {
            menuTab.setSelectedTabIndicator(R.drawable.tab_indicator_transparent);
            menuHome.setBackgroundResource(R.drawable.tab_indicator);
            viewPager.setCurrentItem(0, false);
            return;
        }
        // Only a tab change is made, which stops pager and tab callbacks from calling each other
        // in a loop.
        if (onlyTabs && menuTab.getSelectedTabPosition() != position) {
            menuTab.setScrollPosition(position, 0f, false);
            // Selecting the tab is posted so it runs after the scroll settles; it fires
            // onTabSelected, which finds the pager already on position + 1 and leaves it there.
            menuTab.post(new Runnable() {
				@Override
				public void run() {
					Objects.requireNonNull(menuTab.getTabAt(position)).select();
				}
			});
        }
        // Tab 2, for example, maps to pager page 3; the guard skips a redundant setCurrentItem.
        if (onlyPager && viewPager.getCurrentItem() != position + 1) {
            viewPager.setCurrentItem(position + 1, false);
        }
        // Any real tab position restores the indicator and clears the home highlight set by the -1
        // branch.
        menuTab.setSelectedTabIndicator(R.drawable.tab_indicator);
        menuHome.setBackgroundResource(R.drawable.menu_background);
    }

    /**
     * Connects the home icon, tabs, drawer button, fold toggle, pager and drawer items to
     * selectMenu and the menu layout, then restores the saved fold state.
     */
    public void addListener() {
        menuHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMenu(-1, false, false);
            }
        });

        menuTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves only the pager, because the tab strip is already showing the
                // selection.
                selectMenu(tab.getPosition(), false, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // After home is shown the tab stays selected, so tapping it again arrives here and
                // brings that tab's page back.
                selectMenu(tab.getPosition(), false, true);
            }
        });

        menuSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        menuToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New params on each click: full width and zero height, so the pager's height
                // comes from its top and bottom constraints; the bottom always sits above
                // line_bottom.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);

                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                params.bottomToTop = findViewById(R.id.line_bottom).getId();

                // The tag holds the current state: fold means the menu is hidden and this click
                // shows it; any other tag hides it.
                if ("fold".equals(view.getTag())) {
                    menuToggle.setTag("unfold");
                    menuToggle.setImageResource(R.drawable.ic_arrow_up);

                    menuHome.setVisibility(View.VISIBLE);
                    menuTab.setVisibility(View.VISIBLE);

                    // Unfolded, the pager starts below the home icon row.
                    params.topToBottom = menuHome.getId();
                    viewPager.setLayoutParams(params);
                } else {
                    menuToggle.setTag("fold");
                    menuToggle.setImageResource(R.drawable.ic_arrow_down);

                    menuHome.setVisibility(View.GONE);
                    menuTab.setVisibility(View.GONE);

                    // Folded, the pager starts below iv_blank, taking the space the menu row gave
                    // up.
                    params.topToBottom = findViewById(R.id.iv_blank).getId();
                    viewPager.setLayoutParams(params);
                }
            }
        });

        // To restore a folded menu, the tag is first set to unfold so the click below takes the
        // fold branch; an unfolded menu needs no action.
        if ("fold".equals(Setting.foldDiv)) {
            menuToggle.setTag("unfold");
            menuToggle.performClick();
        }

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 is home, so page p maps to tab p - 1 and page 0 to -1; only the tabs are
                // updated, since the page is already set.
                selectMenu(position - 1, true, false);
            }
        });

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuButton) {
                // An unhandled id keeps -1, which reaches selectMenu and returns to the home page.
                int position = -1;

                switch (menuButton.getItemId()) {
                    case R.id.nav_create:
                        position = 0;
                        break;

                    case R.id.nav_manage:
                        position = 1;
                        break;

                    case R.id.nav_filter:
                        position = 2;
                        break;

                    case R.id.nav_win_list:
                        position = 3;
                        break;

                    case R.id.nav_statistics:
                        position = 4;
                        break;

                    case R.id.nav_setting:
                        position = 5;
                        break;

                    case R.id.nav_share:
                        position = 6;
                        break;

                    case R.id.nav_suggest:
                        position = 7;
                        break;
                    
                    case R.id.nav_downquina:
                        position = 8;
                        break;

                    case R.id.nav_downlotofacil:
                        position = 9;
                        break;
                }

                // Positions 8, 9 and 7 open web pages from string resources, while 6 shares the
                // app link; 0 to 5 switch the pager and tabs.
                if (position == 8) {
                    Uri webpage = Uri.parse(getString(R.string.app_url_quina));
        			Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        			// resolveActivity guards startActivity, which would throw if no app can open
        			// the link; instead a toast is shown.
        			if (intent.resolveActivity(getBaseContext().getPackageManager()) != null)
        				startActivity(intent);
                    else
        				Toast.makeText(getBaseContext(), getString(R.string.no_handle), Toast.LENGTH_SHORT).show();

                } else if (position == 9) {
                    Uri webpage = Uri.parse(getString(R.string.app_url_lotofacil));
        			Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        			if (intent.resolveActivity(getBaseContext().getPackageManager()) != null)
        				startActivity(intent);
                    else
        				Toast.makeText(getBaseContext(), getString(R.string.no_handle), Toast.LENGTH_SHORT).show();

                } else if (position == 7) {
                    Uri webpage = Uri.parse(getString(R.string.app_url));
        			Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        			if (intent.resolveActivity(getBaseContext().getPackageManager()) != null)
        				startActivity(intent);
                    else
        				Toast.makeText(getBaseContext(), getString(R.string.no_handle), Toast.LENGTH_SHORT).show();

                } else if (position == 6) {
        			Intent intent = new Intent();
        			intent.setAction(Intent.ACTION_SEND);
        			intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_url));
        			intent.setType("text/plain");
        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        			// A chooser lets the user pick the target app each time instead of a stored
        			// default.
        			startActivity(Intent.createChooser(intent, getString(R.string.share_text)));

                } else
                    selectMenu(position, true, true);

                drawerLayout.closeDrawer(Gravity.LEFT);
                // Returning false leaves the drawer item unchecked, so no drawer entry stays
                // highlighted.
                return false;
            }
        }); // navigationView.setNavigationItemSelectedListener End
    }


	/**
	 * Finds the banner container, then starts both ad loads; the Meta listener decides which
	 * banner ends up in the container.
	 */
	public void advertise() {
		mAdViewContainer = findViewById(R.id.adViewContainer);

		MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) { }
		});

		loadAdmobAdView();

		setMetaAdView();
	}


	public void loadAdmobAdView() {
		MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) { }
		});
		// The AdMob views use the application context, so they do not hold this activity.
		mAdmobAdView = new AdView(getApplicationContext());

		mAdmobAdView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
		mAdmobAdView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
		mAdmobAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() { }

			@Override
			public void onAdFailedToLoad(LoadAdError adError) { }
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		// This banner is not added to the container here; it goes in only when the Meta banner
		// reports an error.
		mAdmobAdView.loadAd(adRequest);

		mAdmobAdViewPopup = new AdView(getApplicationContext());

		mAdmobAdViewPopup.setAdUnitId("YOUR_ADMOB_POPUP_AD_UNIT_ID");
		mAdmobAdViewPopup.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);


		mAdmobAdViewPopup.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() { }

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// A failed popup load clears the static field, so the popup is null when no popup
				// ad is available.
				if (mAdmobAdViewPopup != null)
					mAdmobAdViewPopup = null;
			}
		});
		AdRequest adRequestPopup = new AdRequest.Builder().build();
		mAdmobAdViewPopup.loadAd(adRequestPopup);
	}


	public void setMetaAdView() {
		// The Meta banner is tried first; its load result decides whether it or the AdMob banner
		// fills the container.
		mMetaAdView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_90);

		// Create a Listener with callbacks
		com.facebook.ads.AdListener metaAdListener = new com.facebook.ads.AdListener() {

			@Override
			public void onError(Ad ad, com.facebook.ads.AdError adError) {
				// On error the Meta banner is hidden and the AdMob banner takes its place.
				if (mMetaAdView != null && mMetaAdView.getVisibility() != View.GONE)
					mMetaAdView.setVisibility(View.GONE);

				if (mAdmobAdView != null) {
					// A view that already has a parent cannot be added again, so it is detached
					// first; callbacks that repeat would otherwise throw.
					if (mAdmobAdView.getParent() != null)
						((ViewGroup) mAdmobAdView.getParent()).removeView(mAdmobAdView);

					mAdViewContainer.addView(mAdmobAdView);
					mAdmobAdView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// On load the AdMob banner is hidden and the Meta banner is moved into the
				// container.
				if (mAdmobAdView != null && mAdmobAdView.getVisibility() != View.GONE)
					mAdmobAdView.setVisibility(View.GONE);

				if (mMetaAdView.getParent() != null)
					((ViewGroup) mMetaAdView.getParent()).removeView(mMetaAdView);

				mAdViewContainer.addView(mMetaAdView);
				mMetaAdView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdClicked(Ad ad) { }

			@Override
			public void onLoggingImpression(Ad ad) { }
		};

		// Request an ad
		mMetaAdView.loadAd(mMetaAdView.buildLoadAdConfig().withAdListener(metaAdListener).build());
	}


	/**
	 * When auto delete is on, a worker thread first fills in the date and result of saved rows
	 * whose draw is now known, then deletes rows older than 30 days: all of them, or only the
	 * losing ones.
	 */
	public void dbAutoDelete() {
		if (Setting.autoDelete) {
			MainApplication.getThreadPool().execute(new Runnable() {
				@Override
				public void run() {
					List<SaveNoData> updateList = MainApplication.mTbSaveNo.saveNoDao().getUpdateList();
					for (SaveNoData saveNo : updateList) {
						WinNoData winNo = MainApplication.mTbWinNo.winNoDao().getRow(saveNo.drwNo);
						if (winNo != null) {
							// A winning row with no date counts as not drawn yet, so the saved row
							// stays unchanged for a later pass.
							if (winNo.drwNoDate == null || "".equals(winNo.drwNoDate.trim()))
								continue;

							MainApplication.mTbSaveNo.saveNoDao().update(saveNo.drwNo, saveNo.seq, winNo.drwNoDate, F.getRank(saveNo, winNo));
						}
					}

					// The 1000L makes this long arithmetic: 30 days is 2,592,000,000 ms, which
					// would overflow int, where the maximum is 2,147,483,647.
					long oneMonthAgoTimeStamp = new Date().getTime() - 1000L * 60 * 60 * 24 * 30;
					// The yyyyMMdd form sorts as text in date order, so it can be passed to the
					// delete queries as a cutoff.
					String oneMonthAgo = new SimpleDateFormat("yyyyMMdd").format(new Date(oneMonthAgoTimeStamp));

					if ("all".equals(Setting.autoDeleteDiv))
						MainApplication.mTbSaveNo.saveNoDao().autoDeleteAll(oneMonthAgo);
					else
						MainApplication.mTbSaveNo.saveNoDao().autoDeleteLose(oneMonthAgo);
				}
			});
		}
	}


	/**
	 * Clears mMaxDrwNo, then builds the base data and the statistics through BaseDataBuild.
	 */
	public void dataInit() {
		mMaxDrwNo = 0;
		BaseDataBuild baseData = new BaseDataBuild(this);
		baseData.fileDataBuild();
		baseData.statisticsBuild(null);
	}


    /**
     * Shown during onCreate; clearProgress hides the same two views.
     */
    public void setProgress() {
        this.findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);
        this.findViewById(R.id.tv_loading).setVisibility(View.VISIBLE);
    }


    public void clearProgress() {
        this.findViewById(R.id.pb_loading).setVisibility(View.GONE);
        this.findViewById(R.id.tv_loading).setVisibility(View.GONE);
    }


    /**
     * false stops swiping between pages, while tab and drawer selection can still change the page.
     */
    public void setSwipe(boolean bEnable) {
    	viewPager.setUserInputEnabled(bEnable);
    }


	/**
	 * Fetches and activates Remote Config and, on success, shows a non-cancelable dialog when the
	 * hard-coded 52 is below min_version: with min_version 53 the dialog appears, and with 52 or
	 * lower nothing happens. Its button opens the app page and finishes.
	 */
	private void checkAppVersion() {
		final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
		// Passing the activity ties the completion listener to its lifecycle; a failed fetch shows
		// nothing.
		remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
			if (task.isSuccessful()) {
				long currentVersion = 52;
				long minVersion = remoteConfig.getLong("min_version");
				if (currentVersion < minVersion) {
					new AlertDialog.Builder(MainActivity.this)
							.setTitle(getString(R.string.update_title))
							.setMessage(getString(R.string.update_message))
							.setCancelable(false)
							.setPositiveButton(getString(R.string.update_button), (dialog, which) -> {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(getString(R.string.app_url)));
								startActivity(intent);
								finish();
							})
							.show();
				}
			}
		});
	}


	/**
	 * Listens for real-time config changes, but only a change to min_version is activated and
	 * followed by a new version check.
	 */
	private void setupRealTimeRemoteConfigListener() {
		final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
		configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
			@Override
			public void onUpdate(@NonNull ConfigUpdate configUpdate) {
				// "min_version" 키에 대한 업데이트가 감지되면
				if (configUpdate.getUpdatedKeys().contains("min_version")) {
					// 변경된 설정 값을 활성화합니다.
					remoteConfig.activate().addOnCompleteListener(task -> {
						if (task.isSuccessful()) {
							// 활성화가 성공하면 최신 버전 정보를 다시 확인하고 필요하다면 알림을 띄웁니다.
							checkAppVersion();
						}
					});
				}
			}

			@Override
			public void onError(@NonNull FirebaseRemoteConfigException error) {
				// 업데이트 중 에러 발생 시 처리
				Log.e("RemoteConfig", "실시간 업데이트 에러 발생", error);
			}
		});
	}
}
