package com.nornerix.mbankcore.notice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.NoticeDetailDao;

/**
 * Drives the toolbar's notice bell: the badge shows how many stored notices are not yet opened on
 * this device, and tapping the bell lists the notices.
 */
public class NoticeUIHandler {
    private final NoticeDetailDao noticeDetailDao;
    private final TextView textViewNotificationCount;

    public NoticeUIHandler(final FragmentManager fragmentManager, FrameLayout flNotification, NoticeDetailDao noticeDetailDao) {
        this.noticeDetailDao = noticeDetailDao;
        textViewNotificationCount = flNotification.findViewById(R.id.textViewNotificationCount);
        flNotification.findViewById(R.id.imageButtonNotice).setOnClickListener(v ->
                new NoticeListFragment().show(fragmentManager, "NoticeList"));
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        long count = noticeDetailDao.queryBuilder().whereOr(NoticeDetailDao.Properties.ViewedLocally.isNull(),
                NoticeDetailDao.Properties.ViewedLocally.eq(false)).count();
        textViewNotificationCount.setText(String.valueOf(count));
        textViewNotificationCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
