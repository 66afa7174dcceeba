/*
 * Home screen of the app: it shows one draw's six winning numbers and prize tiers, read from the
 * local database, and lets the user step between draws, start a resync, fold or unfold the lower
 * prize rows, and pick one of three bags for a recommendation. The first onResume shows the latest
 * draw, wires the listeners and may open the manual dialog. Every onResume then reapplies settings
 * and restores today's recommendation, and onPause saves it to preferences as a date-prefixed
 * string. A bag click stores mSelBagNum, getAnimation plays an outward animation, and its end
 * opens RecommendDialog. The dialog's callback keeps the numbers and plays the reverse animation,
 * which shows only the chosen bag.
 */
package com.dorvivel.megasena.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvivel.megasena.F;
import com.dorvivel.megasena.MainActivity;
import com.dorvivel.megasena.MainApplication;
import com.dorvivel.megasena.ManualDialog;
import com.dorvivel.megasena.R;
import com.dorvivel.megasena.RecommendDialog;
import com.dorvivel.megasena.UserDialog;
import com.dorvivel.megasena.database.WinNoData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Home extends Fragment {
    /**
     * Root view inflated in onCreateView; every other method looks up views through it, so none
     * may run before onCreateView.
     */
    public View mThisView;
    /**
     * Guards the one-time setup in onResume, because onResume runs again each time the fragment
     * returns to the foreground.
     */
    private boolean mFirst = true;
    public ImageView mIvBag1, mIvBag2, mIvBag3;
    /**
     * Selected bag, 1 to 3. Click handlers, the reverse animation and the saved string all read
     * it, and a restored value outside 1 to 3 counts as no choice.
     */
    public int mSelBagNum;
    /**
     * Draw currently displayed; it stays 0 until setWinNumber first runs, so the previous button
     * then shows its dialog instead of moving.
     */
    public int mDrwNo = 0;
    /**
     * Today's date as yyyyMMdd, set by recommend() and written as the first field of the saved
     * recommendation.
     */
    public String mToday;
    /**
     * Today's recommended numbers in slots 0 to 5, or null when none has been picked today;
     * onPause saves only when it is non-null.
     */
    public int[] mRecomNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mThisView = inflater.inflate(R.layout.frag_home, container, false);

        mIvBag1 = mThisView.findViewById(R.id.iv_bag1);
        mIvBag2 = mThisView.findViewById(R.id.iv_bag2);
        mIvBag3 = mThisView.findViewById(R.id.iv_bag3);

        return mThisView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public void onResume() {
        super.onResume();

        if (mFirst) {
            mFirst = false;
            // Shows the newest draw only when the activity already knows one; otherwise the number
            // views keep their layout contents.
            if (MainActivity.mMaxDrwNo > 0) setWinNumber(MainActivity.mMaxDrwNo);
            // Listeners are attached once, inside the mFirst block, so repeated resumes do not
            // stack handlers.
            addListener();
            if (Setting.manualHome) new ManualDialog(requireActivity(), null, 1).show();
        }

        // Runs on every resume so that after the day changes the old recommendation is dropped and
        // all bags are offered again.
        if (Setting.recommend) recommend();
        else {
            mIvBag1.setVisibility(View.GONE);
            mIvBag2.setVisibility(View.GONE);
            mIvBag3.setVisibility(View.GONE);
        }

        if (Setting.refresh) mThisView.findViewById(R.id.iv_sync).setVisibility(View.VISIBLE);
        else mThisView.findViewById(R.id.iv_sync).setVisibility(View.GONE);

        // Reapplies the fold state held in the tag of tv_prize_more, which must be non-null
        // because refreshPrizeInfo calls toString() on it.
        refreshPrizeInfo();
    }

    @Override
    public void onPause() {
        // Eight comma-separated fields: date, six numbers, bag number. recommend() reads them back
        // by position 0 to 7, so their order must stay the same. If no bag was picked today, the
        // older string stays stored and recommend ignores it because its date prefix no longer
        // matches.
        if (mRecomNum != null) //앱이 종료되어도 오늘의 추천이 지속되도록 추천번호 임시 보관
            MainActivity.PREFERENCES
                    .edit()
                    .putString("recomNum", mToday + "," + mRecomNum[0] + "," + mRecomNum[1] + "," +
                            mRecomNum[2] + "," + mRecomNum[3] + "," + mRecomNum[4] + "," +
                            mRecomNum[5] + "," + mSelBagNum)
                    .apply();

        super.onPause();
    }

    public void addListener() {
        //1)이전회차 조회 버튼
        mThisView.findViewById(R.id.iv_previous).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Draw 1 is the lowest the button allows; with mDrwNo at 0 or 1 the "no previous"
                // dialog shows instead.
                if (mDrwNo > 1) setWinNumber(mDrwNo - 1);
                else new UserDialog(requireActivity(), getString(R.string.info), getString(R.string.no_previous), getString(R.string.ok), null).show();
            }
        });

        //2)다음회차 조회 버튼
        mThisView.findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The activity's newest draw number is the upper bound, so the next button never
                // asks for a draw past it.
                if (mDrwNo < MainActivity.mMaxDrwNo) setWinNumber(mDrwNo + 1);
                else new UserDialog(requireActivity(), getString(R.string.info), getString(R.string.no_next), getString(R.string.ok), null).show();
            }
        });

        //3)동기화 버튼
        mThisView.findViewById(R.id.iv_sync).setOnClickListener(new View.OnClickListener() {
            // Shows the activity's progress indicator first, then asks the activity to rebuild the
            // winning-number data.
            public void onClick(View v) {
                //당첨번호 데이터 리프레시 프로세스 바 표시
                ((MainActivity)requireActivity()).setProgress();

                //당첨번호 데이터 초기화
                ((MainActivity)requireActivity()).dataInit();
            }
        });

        //4)당첨금 상세정보 펼치기/접기 텍스트
        mThisView.findViewById(R.id.tv_prize_more).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Toggles the tag: "fold" becomes "unfold", and any other value, null included,
                // becomes "fold". refreshPrizeInfo then applies it.
                if ("fold".equals(v.getTag())) v.setTag("unfold");
                else v.setTag("fold");
                refreshPrizeInfo();
            }
        });

        //5)추천 돈주머니 this.mIvBag1,2,3
        mIvBag1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The bag number must be stored before the animation starts, since popupRecommend
                // and the return animation pick their target from mSelBagNum.
                mSelBagNum = 1;
                v.startAnimation(getAnimation(mSelBagNum));
            }
        });

        mIvBag2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSelBagNum = 2;
                v.startAnimation(getAnimation(mSelBagNum));
            }
        });

        mIvBag3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSelBagNum = 3;
                v.startAnimation(getAnimation(mSelBagNum));
            }
        });

        //6)메뉴 버튼
        setButtonListener(mThisView.findViewById(R.id.tv_create), 0);
        // Indexes 0 to 5 are passed to MainActivity.selectMenu in the order the menu items appear
        // here.
        setButtonListener(mThisView.findViewById(R.id.tv_manage), 1);
        setButtonListener(mThisView.findViewById(R.id.tv_filter), 2);
        setButtonListener(mThisView.findViewById(R.id.tv_win_list), 3);
        setButtonListener(mThisView.findViewById(R.id.tv_statistics), 4);
        setButtonListener(mThisView.findViewById(R.id.tv_setting), 5);
    }

    public void recommend() {
        //오늘자로 추천받은 번호가 있다면 복원, 그렇지 않으면 널 처리
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        mToday = sdf.format(new Date());
        // The default's "00000000" prefix never equals a formatted real date, so with nothing
        // saved the else branch runs.
        String recomNum = MainActivity.PREFERENCES.getString("recomNum", "00000000,0,0,0,0,0,0,0");
        // Only the first eight characters, the yyyyMMdd prefix, are compared, so a string saved on
        // another day is ignored whole.
        if (mToday.equals(recomNum.substring(0, 8))) {
            String[] numArr = recomNum.split(",");
            // The array length comes from DRAW_CNT, while the parsing below fills only indexes 0
            // to 5 and takes the bag from field 7.
            mRecomNum = new int[MainActivity.DRAW_CNT];
            mRecomNum[0] = Integer.parseInt(numArr[1]);
            mRecomNum[1] = Integer.parseInt(numArr[2]);
            mRecomNum[2] = Integer.parseInt(numArr[3]);
            mRecomNum[3] = Integer.parseInt(numArr[4]);
            mRecomNum[4] = Integer.parseInt(numArr[5]);
            mRecomNum[5] = Integer.parseInt(numArr[6]);
            mSelBagNum = Integer.parseInt(numArr[7]);

            // A valid saved bag means today's pick is done, so only that bag stays visible. Any
            // other value discards the numbers and shows all three bags for a new pick.
            switch (mSelBagNum) {
                case 1:
                    mIvBag1.setVisibility(View.VISIBLE);
                    mIvBag2.setVisibility(View.GONE);
                    mIvBag3.setVisibility(View.GONE);
                    break;
                case 2:
                    mIvBag1.setVisibility(View.GONE);
                    mIvBag2.setVisibility(View.VISIBLE);
                    mIvBag3.setVisibility(View.GONE);
                    break;
                case 3:
                    mIvBag1.setVisibility(View.GONE);
                    mIvBag2.setVisibility(View.GONE);
                    mIvBag3.setVisibility(View.VISIBLE);
                    break;
                default:
                    mRecomNum = null;
                    mIvBag1.setVisibility(View.VISIBLE);
                    mIvBag2.setVisibility(View.VISIBLE);
                    mIvBag3.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // No pick for today: clears the numbers so popupRecommend passes null to the dialog
            // and takes the callback's numbers.
            mRecomNum = null;
            mIvBag1.setVisibility(View.VISIBLE);
            mIvBag2.setVisibility(View.VISIBLE);
            mIvBag3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the outward animation for the clicked bag and hides all three bags first; the return
     * animation's onAnimationStart later shows the chosen one again.
     */
    public AnimationSet getAnimation(int pos) {
        //애니메이션이 시작하기 전에 돈주머니 모두 Visibility Gone처리
        mIvBag1.setVisibility(View.GONE);
        mIvBag2.setVisibility(View.GONE);
        mIvBag3.setVisibility(View.GONE);

        AnimationSet set = new AnimationSet(false);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setFillBefore(false);
        // A duration set on the AnimationSet applies to every child added below, so rotation,
        // scale and translation all take 1000 ms together.
        set.setDuration(1000);

        // Grows the bag from its normal size to five times that size, pivoting on its own centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 5.0f, 1.0f, 5.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Two full turns clockwise around the bag's centre while it grows.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotateAnimation);
        set.addAnimation(scaleAnimation);

        //여기서 getE~()는 안드로이드 Display 관련 기본적 처리이며 Metrics가 화면에서의 길이관련 데이터를 가지고 있는 클래스로 보면 무방
        Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);

        //돈주머니의 중앙을 화면의 2열 1행! 중앙으로 이동
        float transVal = (metrics.widthPixels / 2.0f) - (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()) / 2.0f) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        if (pos == 1) {
            TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, transVal, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f);
            set.addAnimation(translateAnimation);
        } else if (pos == 3) {
            TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, -transVal, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f);
            set.addAnimation(translateAnimation);
        }

        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}

            // The recommendation dialog opens only after the outward animation ends, not on the
            // click.
            public void onAnimationEnd(Animation animation) {
                popupRecommend();
            }

            public void onAnimationRepeat(Animation animation) {}
        });

        return set;
    }

    //추천팝업 생성
    public void popupRecommend() {
        RecommendDialog.DialogResult callBack = new RecommendDialog.DialogResult() {
            public void psResult(int[] recomNum) {
                // A restored or earlier pick is kept; the callback's array is used only when no
                // numbers exist yet for today.
                if (mRecomNum == null) mRecomNum = recomNum;

                //돈주머니 애니메이션
                //setDuration을 조정해 애니메이션 타임 조정
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animationSet.setFillBefore(false);
                animationSet.setDuration(1000);

                Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float transVal = (metrics.widthPixels / 2.0f) - (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()) / 2.0f) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                // Mirrors getAnimation: it shrinks from five times size back to normal, turns two
                // full turns counter-clockwise, and moves from the same transVal offset back to 0,
                // so the bag ends where it started.
                ScaleAnimation scaleAnimation = new ScaleAnimation(5.0f, 1.0f, 5.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                RotateAnimation rotateAnimation  = new RotateAnimation(0.0f, -720.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animationSet.addAnimation(rotateAnimation);
                animationSet.addAnimation(scaleAnimation);

                if (mSelBagNum == 1) {
                    TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, transVal, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f);
                    animationSet.addAnimation(translateAnimation);
                } else if (mSelBagNum == 3) {
                    TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, -transVal, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f);
                    animationSet.addAnimation(translateAnimation);
                }

                //돌아오는 애니메이션이 시작되면 선정된 돈주머니를 표시
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    // Only the chosen bag is made visible; the other two stay hidden from
                    // getAnimation, which matches the single-bag state that recommend() restores.
                    public void onAnimationStart(Animation animation) {
                        //애니메이션이 시작하면 선정된 돈주머니는 Visibility
                        switch (mSelBagNum) {
                            case 1:
                                mIvBag1.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                mIvBag2.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                mIvBag3.setVisibility(View.VISIBLE);
                        }
                    }

                    public void onAnimationEnd(Animation animation) {}

                    public void onAnimationRepeat(Animation animation) {}
                });

                // Bag numbers outside 1 to 3 start no animation.
                switch (mSelBagNum) {
                    case 1:
                        mIvBag1.startAnimation(animationSet);
                        break;
                    case 2:
                        mIvBag2.startAnimation(animationSet);
                        break;
                    case 3:
                        mIvBag3.startAnimation(animationSet);
                }
            }
        };

        //추천 팝업객체 생성
        RecommendDialog recommendDialog = new RecommendDialog(requireActivity(), callBack, mSelBagNum, mRecomNum);
        recommendDialog.show();
    }

    /**
     * Each menu view forwards its index to MainActivity.selectMenu with both flags set to true.
     */
    public void setButtonListener(View v, int index) {
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((MainActivity)requireActivity()).selectMenu(index, true, true);
            }
        });
    }

    //홈메뉴의 당첨번호를 설정
    public void setWinNumber(int drwNo) {
        // mDrwNo changes before the lookup, so a missing row leaves the old draw on screen while
        // the previous and next buttons count from the new number.
        mDrwNo = drwNo;
        WinNoData winNoData = MainApplication.mTbWinNo.winNoDao().getRow(mDrwNo);
        if (winNoData == null) return;

        ((TextView) mThisView.findViewById(R.id.tv_degree)).setText(getString(R.string.home_degree, mDrwNo));
        ((TextView) mThisView.findViewById(R.id.tv_draw_date)).setText(getString(R.string.home_draw_date, winNoData.drwNoDate));

        //1등 당첨금
        if (winNoData.firstCnt == 0)
            ((TextView) mThisView.findViewById(R.id.tv_prize1)).setText(getString(R.string.home_no_prize));
        else
            ((TextView) mThisView.findViewById(R.id.tv_prize1)).setText(getString(R.string.home_prize, String.valueOf(winNoData.firstCnt), F.formatAmt(winNoData.firstAmt)));

        //2등 당첨금
        if (winNoData.secondCnt == 0)
            ((TextView) mThisView.findViewById(R.id.tv_prize2)).setText(getString(R.string.home_no_prize));
        else
            ((TextView) mThisView.findViewById(R.id.tv_prize2)).setText(getString(R.string.home_prize, F.setThousandPoint(String.valueOf(winNoData.secondCnt)), F.formatAmt(winNoData.secondAmt)));

        ((TextView)mThisView.findViewById(R.id.tv_prize3)).setText(getString(R.string.home_prize, F.setThousandPoint(String.valueOf(winNoData.thirdCnt)), F.formatAmt(winNoData.thirdAmt)));

        // F.setNumber fills each of the six ball views with one drawn number, in draw order.
        F.setNumber(mThisView.findViewById(R.id.tv_num1), winNoData.drwtNo1);
        F.setNumber(mThisView.findViewById(R.id.tv_num2), winNoData.drwtNo2);
        F.setNumber(mThisView.findViewById(R.id.tv_num3), winNoData.drwtNo3);
        F.setNumber(mThisView.findViewById(R.id.tv_num4), winNoData.drwtNo4);
        F.setNumber(mThisView.findViewById(R.id.tv_num5), winNoData.drwtNo5);
        F.setNumber(mThisView.findViewById(R.id.tv_num6), winNoData.drwtNo6);
    }

    /**
     * Tag "fold" hides the second- and third-prize amounts and captions and shows the "more"
     * caption; any other tag shows them and switches to the fold caption.
     */
    public void refreshPrizeInfo() {
        TextView viewTwoWinAmount = mThisView.findViewById(R.id.tv_prize2);
        TextView viewThreeWinAmount = mThisView.findViewById(R.id.tv_prize3);
        TextView viewTwo = mThisView.findViewById(R.id.tv_prize2_caption);
        TextView viewThree = mThisView.findViewById(R.id.tv_prize3_caption);
        TextView textMorePrize = mThisView.findViewById(R.id.tv_prize_more);

        if (textMorePrize.getTag().toString().equals("fold")) {
            textMorePrize.setText(R.string.home_prize_more_caption);
            viewTwoWinAmount.setVisibility(View.GONE);
            viewThreeWinAmount.setVisibility(View.GONE);
            viewTwo.setVisibility(View.GONE);
            viewThree.setVisibility(View.GONE);
        } else {
            textMorePrize.setText(R.string.home_prize_fold_caption);
            viewTwoWinAmount.setVisibility(View.VISIBLE);
            viewThreeWinAmount.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.VISIBLE);
            viewThree.setVisibility(View.VISIBLE);
        }
    }
}
