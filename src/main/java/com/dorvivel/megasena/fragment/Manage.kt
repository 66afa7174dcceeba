/*
 * Lists saved six-number sets grouped by draw number, and lets the user fold groups, select sets,
 * share them and delete them. loadDb reads the saved rows and each draw's winning row on the
 * shared thread pool. It builds mListOri, which holds a header (gubun 0) before each run of one
 * drwNo followed by its number rows (gubun 1), and mList, which holds every header plus the rows
 * of expanded groups. Both lists are swapped in on the main executor with a fresh UserAdapter;
 * because they hold the same row objects, select and spread flags set through one show through the
 * other. Choice mode, entered by the toolbar icon or a long press, shows checkboxes; share and
 * delete then act on the selected number rows, and every delete ends with another loadDb.
 */
package com.dorvivel.megasena.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.dorvivel.megasena.F
import com.dorvivel.megasena.MainActivity
import com.dorvivel.megasena.MainApplication
import com.dorvivel.megasena.ManualDialog
import com.dorvivel.megasena.R
import com.dorvivel.megasena.UserDialog
import com.dorvivel.megasena.database.SaveNoData
import com.dorvivel.megasena.database.SaveNoDataVo
import com.dorvivel.megasena.database.WinNo
import com.dorvivel.megasena.database.WinNoData
import java.io.File

class Manage : Fragment() {

    /**
     * Set true on each onCreateView and cleared by the first onResume after it, so the manual
     * dialog can show at most once per created view.
     */
    private var mFirst = true
    private var mThisView: View? = null
    private var mRvList: RecyclerView? = null
    private var mIvReload: ImageView? = null
    private var mIvShareNum: ImageView? = null
    private var mIvSelMode: ImageView? = null
    private var mTvSelMode: TextView? = null
    private var mIvDelete: ImageView? = null
    private var mCbAllChk: CheckBox? = null
    /**
     * Toggled only by setChoiceMode. loadDb keeps it: a rebuilt adapter is put back into choice
     * mode when this is still true.
     */
    var mChoiceMode = false
    var data: WinNoData? = null
    /**
     * Rows the adapter shows, indexed by adapter position. Rebuilt in place when a group is folded
     * or expanded, and replaced on every loadDb.
     */
    var mList: ArrayList<SaveNoDataVo>? = null
    /**
     * Every row in DAO order, including the rows of folded groups. Select-all, header checkboxes
     * and delete work on this list, not on mList.
     */
    var mListOri: ArrayList<SaveNoDataVo>? = null
    /**
     * Replaced by a new instance on each loadDb, so a reference taken earlier may point at an
     * adapter no longer attached.
     */
    private var mAdapter: UserAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mThisView = inflater.inflate(R.layout.frag_manage, container, false)
        mRvList = mThisView?.findViewById(R.id.rv_list)
        mIvSelMode = mThisView?.findViewById(R.id.iv_sel_mode)
        mTvSelMode = mThisView?.findViewById(R.id.tv_sel_mode)
        mCbAllChk = mThisView?.findViewById(R.id.cb_all_chk)
        mIvDelete = mThisView?.findViewById(R.id.iv_delete)
        mIvShareNum = mThisView?.findViewById(R.id.iv_share_num)
        mIvReload = mThisView?.findViewById(R.id.iv_reload)
        // Reset here so that a view created again after being destroyed runs the first-entry check
        // in onResume again.
        mFirst = true

        // addListener dereferences the views found above with !!, so it must run after they are
        // bound.
        addListener()
        return mThisView
    }

    override fun onResume() {
        super.onResume()

        // 처음 진입 시 매뉴얼 다이얼로그 표시
        if (mFirst) {
            mFirst = false
            if (Setting.manualManage) {
                ManualDialog(requireActivity(), null, 3).show()
            }
        }

        // Runs on every resume without force, so groups the user folded stay folded.
        loadDb(false)

        // Checked on every resume, so a change to Setting.choiceMode made elsewhere takes effect
        // when the user returns.
        if (Setting.choiceMode) {
            mIvSelMode!!.visibility = View.VISIBLE
            mTvSelMode!!.visibility = View.VISIBLE
        } else {
            mIvSelMode!!.visibility = View.GONE
            mTvSelMode!!.visibility = View.GONE
        }
    }

    /**
     * Rebuilds both lists on the shared thread pool. The WinNo database is built without allowing
     * main-thread queries, so Room would reject these reads on the UI thread. Headers collapsed
     * before the call stay collapsed unless forceReload is true, which reopens every group. The
     * activity is taken here, as the fragment may have left by the time the pool runs.
     */
    fun loadDb(forceReload: Boolean) {
        val activity = requireActivity() as MainActivity
        MainApplication.getThreadPool().execute {
            // Built from the old mListOri before it is replaced: the drwNo of every header whose
            // spread is false. The rebuild below folds these groups again.
            val foldedDrwNoList = ArrayList<Int>()
            if (!forceReload) {
                if (mListOri != null) {
                    for (i in mListOri!!.indices) {
                        if (mListOri!![i].gubun == 0) {
                            if (!mListOri!![i].spread) {
                                foldedDrwNoList.add(mListOri!![i].drwNo)
                            }
                        }
                    }
                }
            }
            // The progress indicator is shown only for a forced reload and cleared at its end in
            // the main-executor block.
            if (forceReload) {
                MainActivity.MAIN_EXECUTOR.execute { activity.setProgress() }
            }

            // Grouping below relies on rows with the same drwNo being adjacent in this list; a
            // drwNo that reappears after a different one opens a second header.
            val saveNoDataList = MainApplication.mTbSaveNo.saveNoDao().all
            // A new WinNo database handle is built on each call and closed once the loop ends.
            val winNoDb = Room.databaseBuilder(
                activity,
                WinNo::class.java, "WinNo").build()
            val listOri = ArrayList<SaveNoDataVo>()

            // Starts at 0, so the first row always opens a header unless its drwNo is 0. Example:
            // drwNo 1001, 1001, 1000 gives header 1001, row, row, header 1000, row.
            var prevDrwNo = 0
            // Looked up once per header and reused for every row in that group. It stays null when
            // WinNo has no row for the draw.
            var winNoData: WinNoData? = null
            for (i in saveNoDataList.indices) {
                if (prevDrwNo != saveNoDataList[i].drwNo) {
                    val saveNoDataVo = SaveNoDataVo()
                    saveNoDataVo.select = false
                    saveNoDataVo.drwNo = saveNoDataList[i].drwNo
                    saveNoDataVo.spread = !foldedDrwNoList.contains(saveNoDataVo.drwNo)
                    saveNoDataVo.seq = 0
                    saveNoDataVo.saveDt = saveNoDataList[i].saveDt
                    saveNoDataVo.gubun = 0
                    winNoData = winNoDb.winNoDao().getRow(saveNoDataList[i].drwNo)
                    // A saved date of "?" is replaced by the date from the WinNo row when one
                    // exists; otherwise the saved date is kept as it is.
                    if ("?" == saveNoDataList[i].drwNoDate && winNoData != null && winNoData.drwNoDate != null) {
                        saveNoDataVo.drwNoDate = winNoData.drwNoDate
                    } else {
                        saveNoDataVo.drwNoDate = saveNoDataList[i].drwNoDate
                    }
                    saveNoDataVo.groupInfo = activity.getString(R.string.group_info, saveNoDataVo.drwNo, saveNoDataVo.drwNoDate)
                    listOri.add(saveNoDataVo)
                    prevDrwNo = saveNoDataVo.drwNo
                }

                // Each saved record becomes one number row, filled from the record by getAll. It
                // follows the header that may have been added just above it.
                val rowVo = SaveNoDataVo()
                rowVo.getAll(saveNoDataList[i])
                // A row copies the fold state of its group, so the filter below hides it together
                // with its header's group.
                rowVo.spread = !foldedDrwNoList.contains(rowVo.drwNo)
                rowVo.gubun = 1
                rowVo.addInfo = F.getAddInfo(activity, rowVo.drwNo, rowVo.drwtNo1, rowVo.drwtNo2, rowVo.drwtNo3, rowVo.drwtNo4, rowVo.drwtNo5, rowVo.drwtNo6)
                // -1 marks a row whose draw has no WinNo data. The binder then shows the bf_draw
                // label instead of a rank.
                rowVo.winRank = if (winNoData == null) -1 else F.getRank(rowVo, winNoData)
                listOri.add(rowVo)
            }
            winNoDb.close()

            // Headers are always visible; a number row is visible only while its group is
            // expanded.
            val list = ArrayList<SaveNoDataVo>()
            for (i in listOri.indices) {
                if (listOri[i].gubun == 0 || listOri[i].spread) {
                    list.add(listOri[i])
                }
            }

            // Both lists are swapped in, and a new adapter is built for the new mList, on the main
            // executor, where the attached adapter reads them.
            MainActivity.MAIN_EXECUTOR.execute {
                mListOri = listOri
                mList = list
                mAdapter = UserAdapter()
                // 업데이트 하기전 선택모드 이면 무조건 선택모드로
                if (mChoiceMode) {
                    // isInit true re-applies the choice-mode views without toggling the flag,
                    // marking a row or notifying an adapter that is not yet attached.
                    setChoiceMode(-1, true)
                }
                mRvList!!.adapter = mAdapter
                mAdapter?.notifyDataSetChanged()
                if (forceReload) {
                    activity.clearProgress()
                }

                // The no-data message depends on mListOri, so it hides whenever any row exists,
                // even if every group is folded.
                if (mListOri == null || mListOri!!.size == 0) {
                    mThisView?.findViewById<TextView>(R.id.tv_info_no_data)?.visibility = View.VISIBLE
                } else {
                    mThisView?.findViewById<TextView>(R.id.tv_info_no_data)?.visibility = View.GONE
                }
            }
        }
    }

    // 번호 공유하기
    fun shareNumber(cnt: Int) {
        if (cnt <= 10) { // 10개 이하: 이미지로 공유
            val imgWidth = 810
            val imgNumHeight = 100
            val imgGapHeight = 50
            val numSize = 100
            val numGap = 30
            // Six 100-pixel balls with seven 30-pixel gaps fill the 810-pixel width. The height is
            // one 150-pixel band per set plus a final 50-pixel gap, e.g. cnt = 3 gives 3 * 150 +
            // 50 = 500.
            val bitmap = Bitmap.createBitmap(imgWidth, (imgGapHeight + imgNumHeight) * cnt + imgGapHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            val linePaint = Paint()
            val textPaint = TextPaint()
            linePaint.color = Color.WHITE
            linePaint.style = Paint.Style.FILL
            // RGB_565 has no alpha, so the whole canvas is painted white first; linePaint is then
            // reused in black for the row separators.
            canvas.drawPaint(linePaint)
            linePaint.color = Color.BLACK
            textPaint.color = Color.WHITE
            textPaint.style = Paint.Style.FILL
            textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textPaint.textSize = 70f
            textPaint.textAlign = Paint.Align.CENTER
            // 1-based row counter for drawNumber. It counts only selected number rows in mList,
            // the same rows the share listener counted into cnt, so each one lands inside the
            // bitmap.
            var seq = 0
            for (i in mList!!.indices) {
                if (mList!![i].select) {
                    if (mList!![i].gubun == 0) {
                        continue  // skip group header
                    }
                    seq++
                    drawNumber(canvas, linePaint, textPaint, numGap, imgGapHeight, numSize, imgWidth, mList!![i].drwtNo1, 1, seq)
                    drawNumber(canvas, linePaint, textPaint, numGap, imgGapHeight, numSize, imgWidth, mList!![i].drwtNo2, 2, seq)
                    drawNumber(canvas, linePaint, textPaint, numGap, imgGapHeight, numSize, imgWidth, mList!![i].drwtNo3, 3, seq)
                    drawNumber(canvas, linePaint, textPaint, numGap, imgGapHeight, numSize, imgWidth, mList!![i].drwtNo4, 4, seq)
                    drawNumber(canvas, linePaint, textPaint, numGap, imgGapHeight, numSize, imgWidth, mList!![i].drwtNo5, 5, seq)
                    drawNumber(canvas, linePaint, textPaint, numGap, imgGapHeight, numSize, imgWidth, mList!![i].drwtNo6, 6, seq)
                }
            }
            // Any earlier image is removed first; a failure here is ignored and the file is
            // overwritten below.
            try {
                requireContext().deleteFile("megasena_number.png")
            } catch (ignored: Exception) {
            }
            // The image goes to the app's private files directory and is exposed to the receiving
            // app through the FileProvider URI below, with read permission granted by the intent
            // flag.
            val fos = requireContext().openFileOutput("megasena_number.png", Context.MODE_PRIVATE)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            val newFile = File(requireContext().filesDir, "megasena_number.png")
            val contentUri = FileProvider.getUriForFile(requireContext(), "com.dorvivel.megasena.provider", newFile)
            val share = Intent(Intent.ACTION_SEND)
            share.setDataAndType(contentUri, "image/png")
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.putExtra(Intent.EXTRA_STREAM, contentUri)
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_down) + getString(R.string.app_url))
            startActivity(Intent.createChooser(share, getString(R.string.share_num)))
        } else { // 10개 초과: 텍스트로 공유
            // Used for more than 10 selected sets. Selected headers are skipped, so only number
            // rows are written, e.g. "[ 1 , 2 , 3 , 4 , 5 , 6 ]".
            var numToStr: String? = ""
            for (i in mList!!.indices) {
                if (!mList!![i].select) {
                    continue
                }

                if (mList!![i].gubun == 0) {
                    continue  // skip group header
                }

                // Every ticket but the first starts on a new line.
                if (numToStr != "") {
                    numToStr += "\n"
                }
                numToStr += ("[ "
                        + mList!![i].drwtNo1 + " , "
                        + mList!![i].drwtNo2 + " , "
                        + mList!![i].drwtNo3 + " , "
                        + mList!![i].drwtNo4 + " , "
                        + mList!![i].drwtNo5 + " , "
                        + mList!![i].drwtNo6 + " ]")
            }
            // trimIndent drops the raw string's leading and trailing blank lines and its
            // indentation, so the download text and link start on a new line after the last set.
            numToStr += """
     
     ${getString(R.string.app_down)}${getString(R.string.app_url)}
     """.trimIndent()
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, numToStr)
            share.type = "text/plain"
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(share, getString(R.string.share_num)))
        }
    }

    /**
     * gapX is the horizontal gap and gapY the vertical gap. col is the ball's column (1..6) and
     * row is the ticket's row (1-based). Example: col = 2, row = 2 gives sx = 30*2 + 100 = 160 and
     * sy = 50*2 + 100 = 200.
     */
    private fun drawNumber(canvas: Canvas, linePaint: Paint, textPaint: TextPaint, gapX: Int, gapY: Int, imgSize: Int, maxWidth: Int,
                           num: Int, col: Int, row: Int) {
        // The ball image is chosen by getCircleId from the number's last digit and drawn scaled
        // into the imgSize square at rt.
        val tmpBitmap = F.getBitmap(requireActivity(), getCircleId(num), 100, 100) // draw num bitmap
        // For col = 6 the ball ends at 30*6 + 100*5 + 100 = 810, the full image width.
        val sx = (gapX * col) + (imgSize * (col - 1))
        val sy = (gapY * row) + (imgSize * (row - 1))
        val ex = sx + imgSize
        val ey = sy + imgSize
        val rt = Rect(sx, sy, ex, ey)
        // From the second row on, a separator is drawn halfway through the gap above it. For
        // row = 2 it sits at y = 200 - 25 = 175, between row 1's bottom (150) and row 2's top
        // (200). Each of the six calls redraws the same line.
        if (row > 1) {
            canvas.drawLine(10f, (sy - (gapY / 2)).toFloat(), (maxWidth - 10).toFloat(), (sy - (gapY / 2)).toFloat(), linePaint)
        }
        canvas.drawBitmap(tmpBitmap, null, rt, null)
        // The text is centred horizontally on the ball because textPaint uses Align.CENTER.
        canvas.drawText(num.toString(), (sx + imgSize / 2).toFloat(), ey + (textPaint.descent() + textPaint.ascent()) / 2, textPaint) // draw num
    }

    /**
     * Picks a ball colour from the last digit only, e.g. 23 and 43 both give circle_green. A
     * negative num gives a negative remainder and falls to the else branch.
     */
    private fun getCircleId(num: Int): Int {
        return when (num % 10) {
            0 -> R.drawable.circle_brown
            1 -> R.drawable.circle_red
            2 -> R.drawable.circle_yellow
            3 -> R.drawable.circle_green
            4 -> R.drawable.circle_grey
            5 -> R.drawable.circle_blue
            6 -> R.drawable.circle_pink
            7 -> R.drawable.circle_black
            8 -> R.drawable.circle_purple
            9 -> R.drawable.circle_orange
            else -> R.drawable.circle_brown
        }
    }

    /**
     * Registers the toolbar handlers once per created view. Each handler reads the lists and
     * adapter current when it runs, not when it was registered.
     */
    fun addListener() {
        // 선택모드 변경
        mIvSelMode!!.setOnClickListener { setChoiceMode(-1) }
        // 전체선택
        mCbAllChk!!.setOnCheckedChangeListener { _, isChecked ->
            if (mListOri != null) {
                // Sets the flag on every row in mListOri, including headers and rows hidden in
                // folded groups, so a later delete also removes those hidden rows.
                for (i in mListOri!!.indices) {
                    mListOri!![i].select = isChecked
                }
                mAdapter!!.notifyDataSetChanged()
            }
        }
        // 새로고침
        mIvReload!!.setOnClickListener { loadDb(true) }
        // 번호 공유하기 버튼
        mIvShareNum!!.setOnClickListener {
            // Sharing needs choice mode; outside it the user gets an info dialog and nothing is
            // shared.
            if (!mChoiceMode) {
                UserDialog(requireActivity(),
                    getString(R.string.info),
                    getString(R.string.str_78),
                    getString(R.string.ok),
                    null).show()
                return@setOnClickListener
            }
            // Counts selected number rows in mList only, so selected rows inside folded groups are
            // neither counted nor shared.
            var cnt = 0
            for (i in mList!!.indices) {
                if (mList!![i].select && mList!![i].gubun != 0) {
                    cnt++
                }
            }
            if (cnt == 0) {
                UserDialog(requireActivity(),
                    getString(R.string.info),
                    getString(R.string.str_79),
                    getString(R.string.ok),
                    null).show()
                return@setOnClickListener
            } else if (cnt > 10) { // 10 is ok
                // The callback ignores the result value; the dialog is given only an OK button.
                val dialogResult = UserDialog.DialogResult {
                    shareNumber(cnt)
                }
                UserDialog(requireActivity(),
                    getString(R.string.confirm),
                    getString(R.string.str_80),
                    getString(R.string.ok),
                    null,
                    dialogResult).show()
                return@setOnClickListener
            }
            shareNumber(cnt)
        }
        // 삭제
        mIvDelete!!.setOnClickListener {
            // Outside choice mode the delete icon offers to delete every saved row, acting only
            // when the dialog reports result 1.
            if (!mChoiceMode) {
                val dialogResult = UserDialog.DialogResult { result ->
                    if (result == 1) {
                        // With no rows loaded the confirmation does nothing: no delete, no reload
                        // and no toast.
                        if (mListOri!!.size > 0) {
                            MainApplication.mTbSaveNo.saveNoDao().deleteAll()
                            loadDb(false)
                            Toast.makeText(context, R.string.success_delete, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                UserDialog(requireActivity(),
                    getString(R.string.confirm),
                    getString(R.string.confirm_delete_all),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    dialogResult).show()
                return@setOnClickListener
            }
            // Collects selected number rows from mListOri, so rows in folded groups are included
            // here, unlike sharing, which reads mList.
            val saveNoDataList: MutableList<SaveNoData> = ArrayList()
            for (i in mListOri!!.indices) {
                if (mListOri!![i].select) {
                    if (mListOri!![i].gubun == 0) {
                        continue
                    }
                    val saveNoData = SaveNoData()
                    // Each selected row is copied into a new SaveNoData by putAll; those copies,
                    // not the list rows, are what the DAO deletes.
                    mListOri!![i].putAll(saveNoData)
                    saveNoDataList.add(saveNoData)
                }
            }
            if (saveNoDataList.size <= 0) {
                UserDialog(requireActivity(),
                    getString(R.string.info),
                    getString(R.string.error_no_select),
                    getString(R.string.confirm),
                    null).show()
                return@setOnClickListener
            }
            val dialogResult = UserDialog.DialogResult { result ->
                if (result == 1) {
                    // Deletes exactly the records collected above, then reloads without force so
                    // folded groups stay folded.
                    MainApplication.mTbSaveNo.saveNoDao().delete(*saveNoDataList.toTypedArray<SaveNoData>())
                    loadDb(false)
                    Toast.makeText(context, R.string.success_delete, Toast.LENGTH_SHORT).show()
                }
            }
            UserDialog(requireActivity(),
                getString(R.string.confirm),
                getString(R.string.confirm_delete, saveNoDataList.size),
                getString(R.string.ok),
                getString(R.string.cancel),
                dialogResult).show()
        }
    }

    // 선택 모드
    fun setChoiceMode(pos: Int, isInit: Boolean) {
        if (!isInit) mChoiceMode = !mChoiceMode
        if (mChoiceMode) {
            mCbAllChk!!.visibility = View.VISIBLE
            val mp = mIvSelMode!!.layoutParams as MarginLayoutParams
            // The mode icon is shifted by MainActivity.dp40 while the select-all box is visible,
            // and moved back to 0 when it hides.
            mp.marginStart = MainActivity.dp40
            mIvSelMode!!.layoutParams = mp
            mTvSelMode!!.setText(R.string.norm_mode)
            if (!isInit && pos >= 0) mList!![pos].select = true
        } else {
            mCbAllChk!!.visibility = View.GONE
            val mp = mIvSelMode!!.layoutParams as MarginLayoutParams
            mp.marginStart = 0
            mIvSelMode!!.layoutParams = mp
            mTvSelMode!!.setText(R.string.sel_mode)
        }
        // Only a toggle refreshes the list; the isInit path in loadDb sets the adapter itself.
        if (!isInit) mAdapter?.notifyDataSetChanged()
    }

    /**
     * Used by the mode icon (pos -1) and by a long press on a row (its position).
     */
    fun setChoiceMode(pos: Int) {
        setChoiceMode(pos, false)
    }

    /**
     * Reads mList directly. The view type is the row's gubun: 0 inflates the header layout and
     * anything else the number-row layout.
     */
    inner class UserAdapter : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {
        override fun getItemViewType(position: Int): Int {
            return mList!![position].gubun
        }

        override fun onBindViewHolder(viewHolder: UserViewHolder, i: Int) {
            if (mList!![i].gubun == 0) { // group header
                val cb = viewHolder.view.findViewById<CheckBox>(R.id.cb_select)
                val tvGroupInfo = viewHolder.view.findViewById<TextView>(R.id.tv_group_info)

                // These params are changed in place. Each branch below removes the rule the other
                // branch adds, because a recycled view may still carry the other mode's rule.
                val layoutParams = tvGroupInfo.layoutParams as RelativeLayout.LayoutParams
                tvGroupInfo.text = mList!![i].groupInfo

                if (mList!![viewHolder.adapterPosition].spread) { // spread
                    val view = viewHolder.view.findViewById<ImageView>(R.id.iv_spread)
                    view.setImageResource(R.drawable.ic_fold)
                } else {
                    val view = viewHolder.view.findViewById<ImageView>(R.id.iv_spread)
                    view.setImageResource(R.drawable.ic_spread)
                }

                if (mChoiceMode) {
                    cb.visibility = View.VISIBLE
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams.addRule(RelativeLayout.END_OF, R.id.cb_select)
                    cb.isChecked = mList!![viewHolder.adapterPosition].select
                } else {
                    cb.visibility = View.GONE
                    layoutParams.removeRule(RelativeLayout.END_OF)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                }

                val ivSpread = viewHolder.view.findViewById<View>(R.id.iv_spread)
                // Flips spread on the header and every row of its drwNo in mListOri, then refills
                // mList in place, the same object this adapter reads, before a full refresh.
                ivSpread.setOnClickListener {
                    val tempSaveNoData = mListOri
                    val tempSpread = !mList!![viewHolder.adapterPosition].spread
                    val tempDrwNo = mList!![viewHolder.adapterPosition].drwNo

                    // 리스트를 처음부터 다시 만들어야 한다
                    mList!!.clear()
                    for (z in tempSaveNoData!!.indices) {
                        if (tempSaveNoData[z].drwNo == tempDrwNo) {
                            tempSaveNoData[z].spread = tempSpread
                        }
                        if (tempSaveNoData[z].gubun == 0 || tempSaveNoData[z].spread) {
                            mList!!.add(tempSaveNoData[z])
                        }
                    }
                    mAdapter!!.notifyDataSetChanged()
                }

                // After a click cb.isChecked already holds the new state. The scan starts at the
                // header's mList position, which is never past its mListOri index because mList
                // keeps mListOri's order. Example: mListOri = [H1001, r, r, H1000, r] with 1001
                // folded gives mList = [H1001, H1000, r]; ticking H1000 at position 1 starts at
                // mListOri index 1, passes 1001's rows, marks H1000 and its row, and stops at the
                // end.
                cb.setOnClickListener {
                    val tempSaveNoData = mListOri
                    val tempDrwNo = mList!![viewHolder.adapterPosition].drwNo
                    val groupChecked = cb.isChecked
                    var spreadOpen = false
                    var i1 = viewHolder.adapterPosition
                    while (i1 < tempSaveNoData!!.size) {
                        if (tempSaveNoData[i1].drwNo == tempDrwNo) {
                            tempSaveNoData[i1].select = groupChecked
                            spreadOpen = true
                        } else {
                            // The flag turns true at the first match, so the loop stops at the
                            // first different drwNo after the group's run.
                            if (spreadOpen) {
                                break
                            }
                        }
                        i1++
                    }
                    mAdapter!!.notifyDataSetChanged()
                }
                // Header rows end here; everything below binds number rows only.
                return
            }

            val tvAddInfo = viewHolder.view.findViewById<TextView>(R.id.tv_add_info)
            tvAddInfo.text = mList!![i].addInfo
            // 당첨 비교를 할 경우
            if (mList!![i].winRank >= 0 && Setting.winNumDiv) {
                var tv = viewHolder.view.findViewById<TextView>(R.id.tv_num1)
                F.setNumberWinChk(tv, mList!![i].drwtNo1, mList!![i].winNo1)
                tv = viewHolder.view.findViewById(R.id.tv_num2)
                F.setNumberWinChk(tv, mList!![i].drwtNo2, mList!![i].winNo2)
                tv = viewHolder.view.findViewById(R.id.tv_num3)
                F.setNumberWinChk(tv, mList!![i].drwtNo3, mList!![i].winNo3)
                tv = viewHolder.view.findViewById(R.id.tv_num4)
                F.setNumberWinChk(tv, mList!![i].drwtNo4, mList!![i].winNo4)
                tv = viewHolder.view.findViewById(R.id.tv_num5)
                F.setNumberWinChk(tv, mList!![i].drwtNo5, mList!![i].winNo5)
                tv = viewHolder.view.findViewById(R.id.tv_num6)
                F.setNumberWinChk(tv, mList!![i].drwtNo6, mList!![i].winNo6)
            } else {
                var tv = viewHolder.view.findViewById<TextView>(R.id.tv_num1)
                F.setNumber(tv, mList!![i].drwtNo1)
                tv = viewHolder.view.findViewById(R.id.tv_num2)
                F.setNumber(tv, mList!![i].drwtNo2)
                tv = viewHolder.view.findViewById(R.id.tv_num3)
                F.setNumber(tv, mList!![i].drwtNo3)
                tv = viewHolder.view.findViewById(R.id.tv_num4)
                F.setNumber(tv, mList!![i].drwtNo4)
                tv = viewHolder.view.findViewById(R.id.tv_num5)
                F.setNumber(tv, mList!![i].drwtNo5)
                tv = viewHolder.view.findViewById(R.id.tv_num6)
                F.setNumber(tv, mList!![i].drwtNo6)
            }

            val tvRank = viewHolder.view.findViewById<TextView>(R.id.tv_rank)
            // -1 from loadDb shows bf_draw. 0 to 3 show the drop label, e.g. winRank 2. From 4 up
            // the rank string is formatted with the value, e.g. 5, on the rank background.
            if (mList!![i].winRank < 0) {
                tvRank.text = getString(R.string.bf_draw)
                tvRank.setBackgroundResource(R.drawable.border_all_background)
            } else if (mList!![i].winRank < 4) {
                tvRank.text = getString(R.string.drop)
                tvRank.setBackgroundResource(R.drawable.border_all_background)
            } else {
                tvRank.text = getString(R.string.rank, mList!![i].winRank)
                tvRank.setBackgroundResource(R.drawable.border_all_rank)
            }

            // set hst. number detail
            val cb = viewHolder.view.findViewById<CheckBox>(R.id.cb_select)
            val tlItem = viewHolder.view.findViewById<View>(R.id.tl_item)
            // Same rule swap as in the header branch, applied to the number table so it sits
            // beside the checkbox only in choice mode.
            val layoutParams = tlItem.layoutParams as RelativeLayout.LayoutParams

            // select mode display change
            if (mChoiceMode) {
                cb.visibility = View.VISIBLE
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.addRule(RelativeLayout.END_OF, R.id.cb_select)
                cb.isChecked = mList!![viewHolder.adapterPosition].select
            } else {
                cb.visibility = View.GONE
                layoutParams.removeRule(RelativeLayout.END_OF)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            }

            // item select and deselect
            viewHolder.itemView.setOnClickListener { if (mChoiceMode) cb.isChecked = !cb.isChecked }

            // select save number
            cb.setOnCheckedChangeListener { _, isChecked ->
                mList!![viewHolder.adapterPosition].select = isChecked
            }

            // add long click listener
            viewHolder.itemView.setOnLongClickListener {
                // Returning true consumes the long press, so no click follows to untick the row.
                setChoiceMode(viewHolder.adapterPosition)
                true
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            // Types follow getItemViewType: 0 gets the header layout, any other gubun the
            // number-row layout.
            return if (viewType == 0) { // group header
                // create a new view
                val v = layoutInflater.inflate(R.layout.list_item_head_manage, parent, false)
                UserViewHolder(v)
            }
            else {
                // create a new view
                val v = layoutInflater.inflate(R.layout.list_item_manage, parent, false)
                UserViewHolder(v)
            }
        }

        override fun getItemCount(): Int {
            return mList!!.size
        }

        /**
         * Keeps the select_num_layout view rather than itemView. Lookups in onBindViewHolder go
         * through it, while the click and long-press listeners go on itemView.
         */
        inner class UserViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            private val v: View
            val view: View
                get() = v

            init {
                // Both item layouts need a RelativeLayout with this id, or this cast throws when a
                // holder is created.
                this.v = v.findViewById<View>(R.id.select_num_layout) as RelativeLayout //root layout
            }
        }
    }
}
