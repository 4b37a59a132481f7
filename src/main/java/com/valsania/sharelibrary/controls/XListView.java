package com.valsania.sharelibrary.controls;

import xlistview.XListViewFooter;
import xlistview.XListViewHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.valsania.sharelibrary.R;

/**
 * ListView with a pull-down header that triggers onRefresh and a pull-up or clickable footer that
 * triggers onLoadMore. It listens to its own scrolling and forwards events to the caller's
 * listener.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * -1 means no touch position is held. It is set again on the next event.
	 */
	private float lastTouchY = -1;// save event y
	private Scroller scroller;// used for scroll item
	private OnScrollListener scrollListener;// user's scroll listener

	// the interface to trigger refresh and load more.
	private XListViewListener listener;
	
	// -- header view
	private XListViewHeader headerView;
	// header view content, use it to calculate the Header's height. And hide it
	// when disable pull refresh.
	private RelativeLayout headerContent;
	private TextView refreshTimeView;
	private int headerContentHeight;

	private boolean enablePullRefresh = true;
	private boolean refreshing = false; // is refreashing.
	
	// -- footer view
	private XListViewFooter footerView;
	private boolean enablePullLoad;
	private boolean pullLoading;
	private boolean footerAdded = false;
	
	// total list items, used to detect is at the bottom of listview.
	private int totalItemCount;
	
	private int scrollTarget;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// init header view
		scroller = new Scroller(context, new DecelerateInterpolator());
		// The super call is needed because the overridden setOnScrollListener only stores the
		// caller's listener. This keeps totalItemCount updated.
		super.setOnScrollListener(this);
		
		headerView = new XListViewHeader(context);
		headerContent = (RelativeLayout) headerView
				.findViewById(R.id.xlistview_header_content);
		refreshTimeView = (TextView) headerView
				.findViewById(R.id.xlistview_header_time);
		addHeaderView(headerView);
		
		// init footer view
		footerView = new XListViewFooter(context);
		// init header height
		headerView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Measured once on the first layout. Until then it is 0, so any visible
						// header height already counts as ready.
						headerContentHeight = headerContent.getHeight();
						getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
					}
				});
	}


	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		if (!enablePullRefresh) { // disable, hide the content
			// Only the content is hidden; the header still stretches when pulled. A refresh cannot
			// start because the flag is checked on release.
			headerContent.setVisibility(View.INVISIBLE);
		} else {
			headerContent.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * enable or disable pull up load more feature.
	 */
	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		if (!enablePullLoad) {
			footerView.hide();
			footerView.setOnClickListener(null);
		} else {
			// Enabling again clears any unfinished loading state and returns the footer to normal.
			pullLoading = false;
			footerView.show();
			footerView.setState(0); // normal
			// both "pull up" and "click" will invoke load more.
			footerView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}
	
	/**
	 * stop refresh, reset header view.
	 */
	public void stopRefresh() {
		if (refreshing == true) {
			refreshing = false;
			resetHeader();
		}
	}

	/**
	 * set last refresh time
	 */
	public void setRefreshTime(String time) {
		refreshTimeView.setText(time);
	}

	
	/**
	 * stop load more, reset footer view.
	 */
	public void stopLoadMore() {
		if (pullLoading == true) {
			pullLoading = false;
			footerView.setState(0); // normal
		}
	}

	private void updateHeaderOffset(float delta) {
		// The delta is added to the current height. Once the header is taller than its content,
		// release will refresh.
		headerView.setVisiableHeight((int) delta
				+ headerView.getVisiableHeight());
		if (enablePullRefresh && !refreshing) { // update the arrow
			if (headerView.getVisiableHeight() > headerContentHeight) {
				headerView.setState(1); // ready
			} else {
				headerView.setState(0); // normal
			}
		}
		// Keeps the list at the top while the header grows.
		setSelection(0); // scroll to top each scroll
	}

	
	/** 
	 * reset header view's height.
	 */
	private void resetHeader() {
		int height = headerView.getVisiableHeight();
		if (height == 0) // not visible.
			return;
		// refreshing and header isn't shown fully. do nothing.
		if (refreshing && height <= headerContentHeight) {
			return;
		}
		int finalHeight = 0; // default: scroll back to dismiss header.
		// is refreshing, just scroll back to show all the header.
		if (refreshing && height > headerContentHeight) {
			finalHeight = headerContentHeight;
		}

		scrollTarget = SCROLLBACK_HEADER;
		// Animates over 400 ms from the current height to the target. Refreshing at 300 with
		// content 120 scrolls by -180 and ends at 120.
		scroller.startScroll(0, height, 0, finalHeight - height, 400);
		invalidate();
	}

	private void updateFooterOffset(float delta) {
		int height = footerView.getBottomMargin()
				+ (int) delta;
		if (enablePullLoad && !pullLoading) {
			// The footer counts as ready only beyond PULL_LOAD_MORE_DELTA (50 px) of bottom
			// margin.
			if (height > PULL_LOAD_MORE_DELTA) { // height enough to invoke load
													// more.
				footerView.setState(1); // ready
			} else {
				footerView.setState(0); // normal
			}
		}
		footerView.setBottomMargin(height);
	}

	private void resetFooter() {
		int bottomMargin = footerView.getBottomMargin();
		if (bottomMargin > 0) {
			scrollTarget = SCROLLBACK_FOOTER;
			// Scrolls the margin back to 0. computeScroll applies it to the footer because
			// scrollTarget is FOOTER.
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
			invalidate();
		}
	}

	private void startLoadMore() {
		// Set before the callback, so a release while loading does not call onLoadMore again.
		pullLoading = true;
		footerView.setState(2); // loading
		if (listener != null) {
			listener.onLoadMore();
		}
	}
	

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The first event seen may not be ACTION_DOWN, so a position is seeded to avoid a jump on
		// the first move.
		if (lastTouchY == -1) {
			lastTouchY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = ev.getRawY();	
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw screen coordinates. Divided by OFFSET_RADIO, a 90 px drag grows the header by 50
			// px.
			final float deltaY = ev.getRawY() - lastTouchY;
			lastTouchY = ev.getRawY();
			if (getFirstVisiblePosition() == 0
					&& (headerView.getVisiableHeight() > 0 || deltaY > 0)) {
				// the first item is showing, header has shown or pull down.
				updateHeaderOffset(deltaY / OFFSET_RADIO);
				onHeaderScrolled();
			} else if (getLastVisiblePosition() == totalItemCount - 1
					&& (footerView.getBottomMargin() >0 || deltaY < 0) ) {
				// last item, already pulled up or want to pull up.
				updateFooterOffset(-deltaY / OFFSET_RADIO);
			}
			break;
		default:
			// Covers UP, CANCEL and any other action. A release is the only point where refresh or
			// load-more starts.
			lastTouchY = -1; // reset
			if (getFirstVisiblePosition() == 0) {
				// invoke refresh
				if (enablePullRefresh
						&& headerView.getVisiableHeight() > headerContentHeight && !refreshing) {
					refreshing = true;
					headerView.setState(2); // refreshing
					if (listener != null) {
						listener.onRefresh();
					}
				}
				resetHeader();
			} else if (getLastVisiblePosition() == totalItemCount - 1) {
				// invoke load more.
				if (enablePullLoad
						&& footerView.getBottomMargin() > PULL_LOAD_MORE_DELTA && !pullLoading) {
					startLoadMore();
				}
				resetFooter();
			}
			break;
		}
		// Always handled by super as well, so normal list scrolling keeps working.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			// scrollTarget picks the view that receives the animated value; anything other than
			// HEADER goes to the footer.
			if (scrollTarget == SCROLLBACK_HEADER) {
				headerView.setVisiableHeight(scroller.getCurrY());
			} else {
				footerView.setBottomMargin(scroller.getCurrY());
			}
			// Redraws keep computeScroll running until the scroller finishes.
			postInvalidate();
			onHeaderScrolled();
		}
		super.computeScroll();
	}

	private void onHeaderScrolled() {}

	/**
	 * set the listener when scroll event happened.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	/**
	 * set listener
	 */
	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Cached so onTouchEvent can tell when the last item is visible.
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}
	
	public interface XListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}

	private final static int SCROLLBACK_HEADER = 0;
	private final static int SCROLLBACK_FOOTER = 1;

	/**
	 * Drag resistance: the header or footer moves 1/1.8 of the finger distance.
	 */
	private final static float OFFSET_RADIO = 1.8f;
	
	private final static int PULL_LOAD_MORE_DELTA = 50; // when pull up > 50px
														// at bottom, trigger
														// load more.
	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added only once, before the adapter is set. Older ListView versions accept
		// footers only before setAdapter.
		if(footerAdded == false){
			footerAdded = true;
			addFooterView(footerView);
		}
	    super.setAdapter(adapter);
	}
}
