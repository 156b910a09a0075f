/*
 * Reads notice rows through the DAO that onAttach takes from the application's DaoSession, which
 * must happen before onCreateView queries it. Every dismissal, including the one that follows a
 * tap, ends in onNoticeListDismissed. After a tap, the host therefore gets showNoticeInDetail
 * first and then the dismissal call.
 */
package com.nornerix.mbankcore.notice;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.NoticeDetailDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored notices, newest first. Tapping one marks it opened on this device and hands it
 * to the host activity, which must implement ShowNoticeDetailListener.
 */
public class NoticeListFragment extends DialogFragment {
    private ShowNoticeDetailListener listener;
    private NoticeDetailDao noticeDetailDao;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time if the host does not implement the
        // listener.
        listener = (ShowNoticeDetailListener) context;
        noticeDetailDao = ((MoboScanApplication) context.getApplicationContext()).getDaoSession().getNoticeDetailDao();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_notice_list, container, false);
        // notices and titles share positions, so a tapped list position indexes the matching row.
        // An empty table yields an empty list.
        final List<NoticeDetail> notices = noticeDetailDao.queryBuilder().orderDesc(NoticeDetailDao.Properties.Id).list();
        List<String> titles = new ArrayList<>();
        for (NoticeDetail notice : notices) {
            titles.add(notice.getTitle());
        }
        ListView lvNotices = view.findViewById(R.id.lvNotices);
        lvNotices.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        lvNotices.setOnItemClickListener((parent, itemView, position, id) -> {
            NoticeDetail notice = notices.get(position);
            notice.setViewedLocally(true);
            // The flag is saved before the host is notified, so a count query such as
            // NoticeUIHandler's already treats this notice as opened.
            noticeDetailDao.update(notice);
            listener.showNoticeInDetail(notice);
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        listener.onNoticeListDismissed();
    }

    public interface ShowNoticeDetailListener {
        void showNoticeInDetail(NoticeDetail detail);

        void onNoticeListDismissed();
    }
}
