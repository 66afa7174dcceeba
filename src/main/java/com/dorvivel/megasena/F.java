/*
 * Static helpers for lottery numbers used across the app: they colour and label number views by
 * last digit, draw pseudo-random picks, wrap numbers around the END_NUM range, format dates and
 * amounts, count matches against a draw and build per-ticket statistics, and pull text out of
 * tag-delimited strings. getAddInfo chains sumAll, sumFront, sumBack, odd, even and carried into
 * one formatted string. carried and getMaxWinNoData read the win-number table through
 * MainApplication's static database, so MainApplication.onCreate must have run first.
 */
package com.dorvivel.megasena;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dorvivel.megasena.database.SaveNoData;
import com.dorvivel.megasena.database.SaveNoDataVo;
import com.dorvivel.megasena.database.WinNoData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public class F {


    /**
     * Positive numbers get the last-digit colour circle and their digits; zero or below clears the
     * circle and shows the null_number string in the progress-bar colour instead of a number.
     */
    public static void setNumber(final View v, final int number) {
        if (number > 0) {
            setNumberBackground(v, number);
            ((TextView)v).setText(String.valueOf(number));
        } else { // 번호가 0 보다 작은경우 모두 0으로 일괄처리
            v.setBackgroundResource(R.drawable.circle_transparent);
            ((TextView)v).setTextColor(MainActivity.mColorProgressBar);
            ((TextView)v).setText(R.string.null_number);
        }
    }

    /**
     * Unlike setNumber, the digits are always written, even for zero or below, and the colour
     * circle appears only when win is true; a non-winning positive number is drawn plainly in the
     * progress-bar colour.
     */
    public static void setNumberWinChk(final View v, final int num, final boolean win) {
        if (num > 0) {
            if (win)
                setNumberBackground(v, num);
            else {
                v.setBackgroundResource(R.drawable.circle_transparent);
                ((TextView)v).setTextColor(MainActivity.mColorProgressBar);
            }
        } else { // 번호가 0 보다 작은경우 모두 0으로 일괄처리
            v.setBackgroundResource(R.drawable.circle_transparent);
            ((TextView)v).setTextColor(MainActivity.mColorProgressBar);
        }
        ((TextView)v).setText(String.valueOf(num));
    }

    /* 고정번호, 제외번호 구분을 위한 setNumberColor method */
    public static void setNumberColor(final View v, final int number) {
        // Touches only the background and text colour, never the text, so the label already in the
        // view stays; callers pass 0 to show a number as deselected in the disabled text colour.
        if (number > 0) {
            setNumberBackground(v, number);
        } else { // 번호가 0 보다 작은경우 모두 0으로 일괄처리
            v.setBackgroundResource(R.drawable.circle_transparent);
            ((TextView)v).setTextColor(MainActivity.mColorDisableText);
        }
    }

    public static void setNumberBackground(final View v, final int number) {
        // Colour is chosen by the ones digit, so numbers sharing it share a colour, e.g. 3, 13 and
        // 43 are all green, while 10, 20 and 30 fall to the brown branch; a negative number gives
        // a negative remainder and also lands on brown.
        final int lastDigit = number % 10;
        if (lastDigit == 1)
            v.setBackgroundResource(R.drawable.circle_red);
        else if (lastDigit == 2)
            v.setBackgroundResource(R.drawable.circle_yellow);
        else if (lastDigit == 3)
            v.setBackgroundResource(R.drawable.circle_green);
        else if (lastDigit == 4)
            v.setBackgroundResource(R.drawable.circle_grey);
        else if (lastDigit == 5)
            v.setBackgroundResource(R.drawable.circle_blue);
        else if (lastDigit == 6)
            v.setBackgroundResource(R.drawable.circle_pink);
        else if (lastDigit == 7)
            v.setBackgroundResource(R.drawable.circle_black);
        else if (lastDigit == 8)
            v.setBackgroundResource(R.drawable.circle_purple);
        else if (lastDigit == 9)
            v.setBackgroundResource(R.drawable.circle_orange);
        else
            v.setBackgroundResource(R.drawable.circle_brown);

        ((TextView)v).setTextColor(MainActivity.mColorOnPrimary);
    }

    /**
     *  난수 추출
     *  @param count    난수시도횟수 (동일번호 추출되지 않게하기위한 파라미터)
     *  @param index    구입가능 갯수 (5게임 구입시 5)
     *  @return 난수 1~60
     */
    public static int getRandom(final int count, final int index) {
        // Seeds a fresh Random from the clock plus count*1234 and index*56789, so calls in the
        // same millisecond with a different count or index get different seeds; the absolute
        // remainder is 0..END_NUM-1 and +1 shifts it to 1..END_NUM.
        return Math.abs(new Random(System.currentTimeMillis() + (count * 1234L) + (index * 56789L)).nextInt() % MainActivity.END_NUM) + 1;
    }

    /**
     * 난수 추출
     * @param count     난수시도횟수 (동일번호 추출되지 않게하기위한 파라미터)
     * @param index     구입가능 갯수 (5게임 구입시 5)
     * @param min       난수 최소값
     * @param max       난수 최대값
     * @return  난수 min~max
     */
    public static int  getRandom(final int count, final int index, final int min, final int max) {
        // Same seeding; the remainder modulo (max-min+1) is made non-negative and offset by min,
        // e.g. min 10 and max 15 give a remainder of 0..5 and a result of 10..15.
        return Math.abs(new Random(System.currentTimeMillis() + (count * 1234L) + (index * 56789L)).nextInt() % ((max-min) + 1)) + min;
    }

    public static int getRandom(final int count, final int index, final ArrayList<Integer> array) {
        // Returns an element of array rather than a number in a range; an empty list makes the
        // modulo divide by zero and throw ArithmeticException.
        return array.get(Math.abs(new Random(System.currentTimeMillis() + (count * 1234L) + (index * 56789L)).nextInt() % array.size()));
    }

    /**
     * 숫자 연산 메소드 (60으로 나눈 나머지)
     * @return 항상 0 이상의 숫자 리턴(0 ~ 60)
     */
    public static int addNum(final int init, final int add) {
        // Keeps the result in 1..END_NUM by treating END_NUM as the step before 1, e.g. with
        // END_NUM 60: 5 + (-7) = -2 becomes 60 + (-2 % 60) = 58, 2 + (-2) = 0 becomes 60, and 58 +
        // 5 = 63 becomes 3.
        if (add == 0)
            return init;
        else if (add < 0) {
            final int sum = init + add;
            if (sum == 0)
                return MainActivity.END_NUM;
            else if (sum < 0)
                return MainActivity.END_NUM + (sum%MainActivity.END_NUM);
            return sum;
        } else {
            final int sum = init + add;
            if (sum > MainActivity.END_NUM)
                return sum%MainActivity.END_NUM;
            else
                return sum;
        }
    }

    public static String getFormatDate(final String date) {
        /* 검색일자 포맷변경 */
        String s_date = date;
        if (date != null && date.length() >= 8) {
            // Inserts dots after the year and month and drops one leading zero from each, so a
            // yyyyMMdd string with MM 05 and dd 09 comes out as yyyy.5.9; null or strings shorter
            // than eight characters come back unchanged.
            s_date = date.substring(0, 4) + "." + (date.charAt(4) == '0' ? date.substring(5, 6) : date.substring(4, 6)) + "." + ( date.charAt(6) == '0' ? date.substring(7, 8) : date.substring(6, 8));
        }

        return s_date;
    }

    public static String formatAmt(final String x) {
        if (x == null || x.length() == 0)
            return "";

        String txt = x;
        String decimalPart = "";
        // Splits at the last comma so only the integer part gets grouped, e.g. "1234567,89"
        // becomes "1.234.567" plus ",89"; null or empty input gives "".
        if (txt.contains(",")) {
            decimalPart = txt.substring(txt.lastIndexOf(","));
            txt = txt.substring(0, txt.lastIndexOf(","));
        }
        return setThousandPoint(txt) + decimalPart;
    }

    // 1000단위 구분점 처리
    public static String setThousandPoint(final String x) {
        final StringBuilder sb = new StringBuilder();
        int jj = 0;
        // Walks from the rightmost character and prepends; jj counts characters already placed, so
        // every third one gets a dot after it, e.g. "1234" places 4, 3, 2, then "1." to give
        // "1.234". Empty input gives "".
        for (int ii = x.length() - 1; ii >= 0; ii--) {
            final char s = x.charAt(ii);
            if (jj > 0 && jj % 3 == 0) {
                sb.insert(0, s + ".");
            } else {
                sb.insert(0, s);
            }
            jj ++;
        }
        return sb.toString();
    }

    // 오름차순 정렬
    public static void sort(final SaveNoDataVo v) {
        // Copies the six fields into an array, sorts ascending and writes them back, so drwtNo1
        // ends up the smallest.
        final int[] numbers = new int[] {v.drwtNo1, v.drwtNo2, v.drwtNo3, v.drwtNo4, v.drwtNo5, v.drwtNo6};
        Arrays.sort(numbers);
        v.drwtNo1 = numbers[0];
        v.drwtNo2 = numbers[1];
        v.drwtNo3 = numbers[2];
        v.drwtNo4 = numbers[3];
        v.drwtNo5 = numbers[4];
        v.drwtNo6 = numbers[5];
    }

    public static void sort(int[] numbers) {
        Arrays.sort(numbers);
    }

    /* 배열에 포함되는지 여부를 위한 메소드 추가 */
    public static boolean contains(int[] arr, int item) {
        for (int n : arr) {
            if (item == n) {
                return true;
            }
        }
        return false;
    }

    /* 배열에 포함되는지 여부를 위한 메소드 추가 (자기 자신 제외) */
    public static boolean containsExceptSelf(int[] arr, int item, int except) {
        // Only position except is skipped, so this checks whether the value at one index repeats
        // elsewhere; an except outside the array skips nothing.
        for(int i=0; i<arr.length ; i++) {
            if(i!=except){
                if (arr[i] == item) {
                    return true;
                }
            }
        }
        return false;
    }

    /* 등수 계산을 위한 Method (저장 회차 정보) */
    public static int getRank(SaveNoDataVo v, WinNoData winNoData) {
        int rank = 0;
        // Counts how many of the six picked numbers appear anywhere among the six winning numbers
        // and flags each matching position in winNo1..winNo6; flags are only ever set to true
        // here, never cleared, and DRAW_CNT must not exceed the six entries of nums.
        int[] nums = new int[] {v.drwtNo1, v.drwtNo2, v.drwtNo3, v.drwtNo4, v.drwtNo5, v.drwtNo6};

        // chk match rank
        for(int i=0; i<MainActivity.DRAW_CNT; i++) {
            if (nums[i] == winNoData.drwtNo1 || nums[i] == winNoData.drwtNo2 || nums[i] == winNoData.drwtNo3 ||
                    nums[i] == winNoData.drwtNo4 || nums[i] == winNoData.drwtNo5 || nums[i] == winNoData.drwtNo6) {
                rank++;
                if (i == 0)         v.winNo1 = true;
                else if (i == 1)    v.winNo2 = true;
                else if (i == 2)    v.winNo3 = true;
                else if (i == 3)    v.winNo4 = true;
                else if (i == 4)    v.winNo5 = true;
                else                v.winNo6 = true;
            }
        }

        return rank;
    }

    /* 등수 계산을 위한 Method (WinNo) */
    public static int getRank(SaveNoData v, WinNoData winNoData) {
        int rank = 0;
        int[] nums = new int[] {v.drwtNo1, v.drwtNo2, v.drwtNo3, v.drwtNo4, v.drwtNo5, v.drwtNo6};

        // chk match rank
        for(int i=0; i<MainActivity.DRAW_CNT; i++) {
            if (nums[i] == winNoData.drwtNo1 || nums[i] == winNoData.drwtNo2 || nums[i] == winNoData.drwtNo3 ||
                    nums[i] == winNoData.drwtNo4 || nums[i] == winNoData.drwtNo5 || nums[i] == winNoData.drwtNo6)
                rank++;
        }
        // Counts below four are reported as 0, so this overload returns 0 or 4..6, e.g. three
        // matches give 0.
        if (rank < 4)
            rank = 0;

        return rank;
    }

    /**
     * Computes the six statistics over the same six numbers and fills them, in this order, into
     * the add_info1 string; carried queries the database on the calling thread.
     */
    public static String getAddInfo(Context context, int curDrwNo, int num1, int num2, int num3, int num4, int num5, int num6) {
        int add1 = sumAll(new int[] {num1, num2, num3, num4, num5, num6});
        int add2 = sumFront(new int[] {num1, num2, num3, num4, num5, num6});
        int add3 = sumBack(new int[] {num1, num2, num3, num4, num5, num6});
        int add4 = odd(new int[] {num1, num2, num3, num4, num5, num6});
        int add5 = even(new int[] {num1, num2, num3, num4, num5, num6});
        int add6 = carried(curDrwNo, new int[] {num1, num2, num3, num4, num5, num6});

        return context.getString(R.string.add_info1, add1, add2, add3, add4, add5, add6);
    }

    public static int sumAll(int[] array) {
        int sum = 0;
        for (int i : array)
            sum += i;
        return sum;
    }

    public static int sumFront(int[] array) {
        int sum = 0;
        // Adds the tens digit of two-digit numbers but the whole value of one-digit numbers, e.g.
        // {7, 23} gives 7 + 2 = 9.
        for (int i : array)
            sum += (i >= 10) ? i/10 : i;
        return sum;
    }

    public static int sumBack(int[] array) {
        int sum = 0;
        // Adds only the ones digit of two-digit numbers, and one-digit numbers add nothing, e.g.
        // {7, 23} gives 3.
        for (int i : array)
            sum += (i < 10) ? 0 : i%10;
        return sum;
    }

    /**
     * A negative odd number leaves remainder -1, not 0, so it still counts as odd here and is not
     * counted by even.
     */
    public static int odd(int[] array) {
        int cnt = 0;
        for (int i : array)
            cnt += (i%2 == 0) ? 0 : 1;
        return cnt;
    }

    public static int even(int[] array) {
        int cnt = 0;
        for (int i : array)
            cnt += (i%2 == 0) ? 1 : 0;
        return cnt;
    }

    /**
     * Counts numbers in array that also appear in the previous draw, row curDrwNo-1; a value
     * repeated in array counts once per copy, and the result is 0 when curDrwNo is not positive or
     * that row is missing.
     */
    public static int carried(int curDrwNo, int[] array) {
        if (curDrwNo > 0) {
            WinNoData preWinNoData = MainApplication.mTbWinNo.winNoDao().getRow(curDrwNo - 1);
            if (preWinNoData != null) {
                final int[] drwtNo = new int[] {preWinNoData.drwtNo1, preWinNoData.drwtNo2, preWinNoData.drwtNo3, preWinNoData.drwtNo4, preWinNoData.drwtNo5, preWinNoData.drwtNo6};
                int cnt = 0;
                for (int m : array)
                    for (int i : drwtNo)
                        if (m == i)
                            cnt++;
                return cnt;
            }
        }
        return 0;
    }

    /**
     * Counts adjacent pairs that rise by exactly one, so input must be sorted ascending, e.g. {3,
     * 4, 5, 10, 11, 20} gives 3.
     */
    public static int serial(int[] array) {
        int cnt = 0;
        for (int i=1; i<array.length; i++)
            if (array[i-1] == array[i]-1)
                cnt++;
        return cnt;
    }

    /**
     * Spinner 인덱스 지정하기
     * @param v                 View(Spinner)
     * @param from              시작번호
     * @param to                끝번호
     */
    public static void setSpinnerIndex(Context context, final View v, final int from, final int to) {
        if (v instanceof AppCompatSpinner) {
            // The range is inclusive, e.g. from 1 to 5 gives five entries 1..5; a view that is not
            // an AppCompatSpinner is left untouched.
            int max = to-from + 1;

            // Spinner Drop down elements
            Integer[] groups = new Integer[max];
            for(int i=0; i<max; i++)
                groups[i] = from+i;

            // Creating adapter for spinner
            ArrayAdapter<Integer> dataAdapter = new ArrayAdapter<Integer>(context, R.layout.spinner_item, R.id.spinner_text, groups) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return super.getView(position, convertView, parent);
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    // Only drop-down rows get extra padding, 5dp start and end and 8dp top and
                    // bottom converted to pixels with the current display metrics; the closed
                    // spinner keeps the layout's padding.
                    View v = super.getDropDownView(position, convertView, parent);

                    // list_item padding 조절 (시스템폰트 사이즈 변경에 대응)
                    v.setPaddingRelative((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics())
                            , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));

                    return v;
                }
            };

            ((AppCompatSpinner)v).setAdapter(dataAdapter);
        }
    }

    /* html 참조문자 처리를 위한 method */
    public static String getChkStr(String arg) {
        if (arg == null)
            return "";
        // Removes every occurrence of the text null, even inside longer words, then replaces the
        // two escape sequences with ( and ); null input becomes "".
        arg = arg.replace("null", "");
        arg = arg.replace("&&#35;40;", "(");
        arg = arg.replace("&&#35;41;", ")");
        return arg;
    }

    /* xml Tag Array 처리를 위한 Method */
    public static ArrayList<String> getTagArray(String arg, String tagName) {
        arg = getChkStr(arg);
        int length = arg.length();
        if (length != 0 && tagName != null && tagName.length() >= 4) {
            // The closing tag is built by putting a slash after the first character and keeping
            // the next three, e.g. "<no>" gives "</no>" and "<item>" gives "</ite"; tag names
            // shorter than four characters return null.
            String endTagName = (tagName.charAt(0)+"" + "/" + tagName.substring(1, 4));
            if (arg.contains(tagName) && arg.contains(endTagName)) {
                ArrayList<String> result = new ArrayList<>();
                int startIdx = 0;	// 시작태그 index
                int endIdx = 0;		// 종료태그 index
                while (true) {
                    // 두 태그 모두 직전 종료태그 이후부터 검색
                    startIdx = arg.indexOf(tagName, endIdx);
                    endIdx = arg.indexOf(endTagName, endIdx);

                    if (startIdx < 0 || endIdx < 0)
                        break;
                    else {
                        startIdx += tagName.length();
                        if (startIdx < endIdx)
                            result.add(arg.substring(startIdx, endIdx).replace("\n", "").replace("\t", " ").trim());
                    }
                    endIdx += endTagName.length();
                }
                return result;
            }
        }
        // Null, not an empty list, means empty input, a tag name that is null or too short, or a
        // tag that never appears.
        return null;
    }

    /**
     * 해당월 최대 일수를 반환해주는 함수
     * @param yearMonth : 년월정보(yyyymm)
     * @return : 해당년/월의 최대 일수(day)
     */
    public static int getDayCntInMonth(final String yearMonth) {
        // 당해월의 최대 일수 추출
        int y = Integer.parseInt(yearMonth.substring(0, 4)); // 문자열에서 년월 추출
        // yearMonth must begin with yyyyMM digits, otherwise substring or parseInt throws.
        int m = Integer.parseInt(yearMonth.substring(4, 6));

        return getDayCntInMonth(y,m);
    }

    public static int getDayCntInMonth(final int y, final int m) {
        // 당해월의 최대 일수 추출
        int day = 0;
        // Months outside 1..12 match no branch and return 0.
        if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12)
            day = 31;
        else if (m ==4 || m == 6 || m == 9 || m == 11)
            day = 30;
        // 윤년
        else {
            if (m == 2) {
                // Gregorian rule: a year divisible by 4 is a leap year unless divisible by 100 but
                // not by 400, so 1900 gives 28 and 2000 gives 29.
                if ((y%4) == 0) {
                    if ((y%100) == 0) {
                        if ((y%400) == 0)
                            day = 29;
                        else
                            day = 28;
                    } else
                        day = 29;
                } else
                    day = 28;
            }
        }

        return day;
    }

    /* 날짜 추가연산 Method */
    public static String getAddDays(String srcDate, int value) {
        // 더할 일수
        int addDay = value;

        // 출력형식 정의
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // UTC has no daylight-saving change, so every day below is exactly 24 hours long.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Adds value as whole 24-hour spans, so a negative value moves backwards, e.g. adding 3 to
        // the 30th of a 31-day month gives the 2nd of the next month.
        try {
            // srcDate 문자열을 Date 타입으로 변경
            Date date = simpleDateFormat.parse(srcDate);

            // 날짜 연산
            long resultDateMili = date.getTime() + ( (long) addDay * 24 * 60 * 60 * 1000 );
            Date resultDate = new Date(resultDateMili);

            // 결과 출력
            return simpleDateFormat.format(resultDate);
        } catch (Exception e) {
            // Date 사용할 수 없는 상태에서는 직접 연산처리
            int y = Integer.parseInt(srcDate.substring(0, 4)); // 문자열에서 년월일 추출
            // The fallback carries overflow month by month, rolling December into January of the
            // next year, e.g. day 28 plus 5 in a 31-day month gives 33, minus 31, so day 2 of the
            // next month; the loop runs only while d exceeds the month's length.
            int m = Integer.parseInt(srcDate.substring(4, 6));
            int d = Integer.parseInt(srcDate.substring(6, 8)) + addDay; // 덧셈 연산 수행

            // 변경일자 계산처리
            for(int maxDay=getDayCntInMonth(y, m); maxDay < d; maxDay=getDayCntInMonth(y, m)) {
                d -= maxDay;
                if (m == 12) {
                    y++;
                    m = 1;
                } else
                    m++;
            }

            // Zero-pads back to yyyyMMdd.
            return String.format("%04d%02d%02d", y, m, d);
        }
    }

    public static WinNoData getMaxWinNoData(Context context) {
        // Returns the newest stored draw only when mMaxDrwNo has reached INCLUDE_FILE_DRW_NO and
        // that row has a positive draw number and a non-empty date; otherwise null.
        if (MainActivity.mMaxDrwNo >= MainActivity.INCLUDE_FILE_DRW_NO) {
            WinNoData winNoData = MainApplication.mTbWinNo.winNoDao().getRow(MainActivity.mMaxDrwNo);
            if (winNoData != null && winNoData.drwNo > 0 && winNoData.drwNoDate != null && !"".equals(winNoData.drwNoDate) && winNoData.drwNoDate.length() > 0)
                return winNoData;
        }

        return null;
    }

    public static Bitmap getBitmap(Activity activity, int drawableRes, int width, int height) {
        // Draws the drawable, resolved with the activity's theme, stretched to fill a new
        // width-by-height ARGB_8888 bitmap.
        Drawable drawable = activity.getResources().getDrawable(drawableRes, activity.getTheme());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

}
