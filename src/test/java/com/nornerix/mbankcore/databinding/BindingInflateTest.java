package com.nornerix.mbankcore.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void suggestionboxInflateGivesItsBindingWithTheLayoutsViews() {
        FragmentSuggestionboxBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestionbox,
                new FrameLayout(inflater.getContext()), false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.btn_proceed), binding.btnProceed);
        assertSame(root.findViewById(R.id.name_number_layout), binding.nameNumberLayout);
        assertSame(root.findViewById(R.id.et_name), binding.etName);
        assertSame(root.findViewById(R.id.et_number), binding.etNumber);
        assertSame(root.findViewById(R.id.et_email_id), binding.etEmailId);
        assertSame(root.findViewById(R.id.et_descriptions), binding.etDescriptions);
        assertSame(root.findViewById(R.id.til_name), binding.tilName);
        assertSame(root.findViewById(R.id.til_number), binding.tilNumber);
        assertSame(root.findViewById(R.id.til_email_id), binding.tilEmailId);
        assertSame(root.findViewById(R.id.til_descriptions), binding.tilDescriptions);
    }

    @Test
    public void bankingServiceRowInflatesAndShowsTheBoundServiceName() {
        ItemRowBankingServicesBinding binding = ItemRowBankingServicesBinding.inflate(inflater,
                new FrameLayout(inflater.getContext()), false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.iv_banking_service), binding.ivBankingService);
        assertSame(root.findViewById(R.id.tv_is_new), binding.tvIsNew);
        assertSame(root.findViewById(R.id.lv_banking_service), binding.lvBankingService);
        binding.setBankingeservice(new BankingService(1L, "Balance Inquiry", "balance_inquiry", "bi.png", "A", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Balance Inquiry", binding.tvServiceName.getText().toString());
    }
}
