/*
 * Stores the last seven search terms in seven persisted slots "0" to "6" used as a ring, and
 * tracks the newest slot under SEARCH_LAST_POS (-1 means empty). The private put writes each
 * change both to SPUtil and to the maps cache, which updateMap loads only when the singleton is
 * built. addHis places a term after the newest slot and moves a repeated term to the front. getHis
 * then lists the terms from newest to oldest by walking backwards.
 */
package com.cyratra.music.remote.search;

import android.content.Context;
import android.text.TextUtils;

import com.cyratra.music.remote.util.LogUtil;
import com.cyratra.music.remote.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchHisUtil2 {

	public static final String TAG = "SearchHis";
	public static final String SEARCH_LAST_POS = "search_pos";

	public static final int SEARCH_HISTROY_1 = 0;
	public static final int SEARCH_HISTROY_2 = 1;
	public static final int SEARCH_HISTROY_3 = 2;
	public static final int SEARCH_HISTROY_4 = 3;
	public static final int SEARCH_HISTROY_5 = 4;
	public static final int SEARCH_HISTROY_6 = 5;
	public static final int SEARCH_HISTROY_7 = 6;

	private static SearchHisUtil2 instance;
	SPUtil spUtil;
	Context mContext;

	/**
	 * Slots listed from 6 down to 0; isExist and updateMap scan in this order.
	 */
	Integer keys[] = { SEARCH_HISTROY_7, SEARCH_HISTROY_6, SEARCH_HISTROY_5,
			SEARCH_HISTROY_4, SEARCH_HISTROY_3, SEARCH_HISTROY_2,
			SEARCH_HISTROY_1 };

	/**
	 * Cache of slot to term: never-filled slots are missing and cleared slots map to "".
	 */
	HashMap<Integer, String> maps = new HashMap<Integer, String>();

	/**
	 * 这里必须传入application的context，不然是内存泄漏的。。。
	 */
	private SearchHisUtil2(Context ctx) {
		mContext = ctx;
		spUtil = SPUtil.getIntance(ctx);

		updateMap();
	}

	public static SearchHisUtil2 getInstance(Context ctx) {

		if (instance == null) {
			synchronized (SearchUtil.class) {
				if (instance == null) {
					instance = new SearchHisUtil2(ctx.getApplicationContext());
				}
			}
		}
		return instance;

	}

	/**
	 * Blank persisted values are left out of the cache.
	 */
	private void updateMap() {

		for (Integer key : keys) {
			String value = spUtil.get(String.valueOf(key), "");
			if (!TextUtils.isEmpty(value)) {
				maps.put(key, value);
			}

		}

	}

	public void clearHis() {
		spUtil.put(SEARCH_LAST_POS, -1);
		// Resets all seven slot keys along with the newest-slot marker.
		for (int i = 0; i < 7; i++) {
			spUtil.put(String.valueOf(i), "");
		}
		maps.clear();
	}

	public void delHis(String key) {
		// The slot is emptied in place and the newest-slot marker is not moved.
		int i = isExist(key);
		put("", i);
	}

	public void addHis(String key) {

		if (TextUtils.isEmpty(key))
			return;

		// If the term is found, it is moved rather than added again.
		int result = isExist(key);
		if (result == -1) {
			// 不存在
			int nextPos = getNextPos();
			LogUtil.logd(this,TAG, "addHis 不存在=" + nextPos + "  key=" + key);

			spUtil.put(SEARCH_LAST_POS, nextPos);
			put(key, nextPos);
		} else {
			LogUtil.logd(this,TAG, "addHis  c存在=" + result + "  key=" + key);
			// The target slot is computed before compaction, and the marker is saved only
			// afterwards, because refreshHis stops at the current marker.
			int nextPos = getNextPos();

			put("", result);

			// Example with newest slot 4 holding E and A-D in 0-3: re-adding B clears slot 1 and
			// shifts A into it, then B lands in slot 5.
			refreshHis(result);

			put(key, nextPos);
			spUtil.put(SEARCH_LAST_POS, nextPos);
		}

	}

	// Walks back from pos until the newest slot, moving each non-empty entry one slot forward.
	private void refreshHis(int pos) {

		int lastPos = spUtil.get(SEARCH_LAST_POS, -1);

		LogUtil.logd(this,TAG, "refreshHis pos  ==" + pos + "  nowPos=" + lastPos);

		while (true) {
			pos = getPrePos(pos);
			
			if(pos==lastPos)
				break;
				

			String value = maps.get(pos);

			LogUtil.logd(this,TAG, "refreshHis i  ==" + pos + "  value=" + value);

			if (TextUtils.isEmpty(value))
				continue;
			else {
				put(value, getNextPos(pos));
				put("", pos);
			}

		}

	}

	private void put(String value, int nextPos) {

		spUtil.put(String.valueOf(nextPos), value);

		maps.put(nextPos, value);

	}

	/**
	 * Wraps 6 back to 0, so the eighth new term overwrites the oldest slot; -1 gives 0.
	 */
	private int getNextPos() {
		int nowPos = spUtil.get(SEARCH_LAST_POS, -1);

		if (nowPos >= 6)
			return 0;
		else
			return ++nowPos;
	}

	public List<String> getHis() {
		int nowPos = spUtil.get(SEARCH_LAST_POS, -1);
		
		LogUtil.logd(this,"testMusic", "getHis =" + nowPos);

		List<String> history = new ArrayList<String>();

		// The marker stays -1 until the first add, giving an empty list.
		if (nowPos != -1)
			initData(history, nowPos);

		return history;

	}

	// Collects entries from the newest slot backwards around the 7-slot ring.
	private void initData(List<String> history, int pos) {

		String value1 = maps.get(pos);

		LogUtil.logd(this,"testMusic", "initData =" + value1);

		// Each of the seven slots is read once, starting at the newest; empty ones are skipped.
		for (int i = 0; i < 7; i++) {

			String value = maps.get(pos);

			LogUtil.logd(this,"testMusic", "initData =" + value1);

			pos = getPrePos(pos);

			if (!TextUtils.isEmpty(value)) {

				history.add(value);
			}

		}

	}

	/**
	 * Exact string match; returns the slot number, or -1 when no slot holds key.
	 */
	private int isExist(String key) {

		for (Integer in : keys) {

			String value = maps.get(in);

			if (key.equals(value))
				return in;

		}

		return -1;
	}

	private int getNextPos(int nowPos) {
		if (nowPos >= 6)
			return 0;
		else
			return ++nowPos;
	}

	/**
	 * Previous slot in the ring: 0 goes to 6.
	 */
	private int getPrePos(int nowPos) {
		if (nowPos <= 0)
			return 6;
		else
			return --nowPos;
	}

}
