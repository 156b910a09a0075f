/*
 * Shows the stored beneficiaries in a searchable list and returns the tapped one to the host
 * activity as its result. The list is read from the application's DaoSession into
 * beneficiaryDetails in onCreate, in onResume and after the add beneficiary screen returns.
 * loadAdapter pushes that field into the adapter, and the search box filters through the adapter's
 * Filter.
 */
package com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiariesAdapter;
import com.nornerix.mbankcore.settings.beneficiary.addBeneficiary.AddBeneficiaryActivity;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

import org.parceler.Parcels;

public class SelectBeneficiaryFragment extends Fragment implements SearchView.OnQueryTextListener, BeneficiariesAdapter.BeneficiaryInteractionListener {
    Button btnAddBeneficiary;
    SearchView searchView;
    RecyclerView rvBeneficiary;
    DaoSession daoSession;

    /**
     * Replaced rather than mutated on each reload; the whole list is also sent back with the
     * selected beneficiary.
     */
    private ArrayList<BeneficiaryDetail> beneficiaryDetails = new ArrayList<>();
    private BeneficiariesAdapter beneficiariesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views don't exist yet, so this only loads data; onCreateView fills the adapter.
        fetchBenificieriesList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_select_beneficiary, container, false);
        btnAddBeneficiary = view.findViewById(R.id.btnAddBeneficiary);
        searchView = view.findViewById(R.id.searchView);
        rvBeneficiary = view.findViewById(R.id.rvBeneficiary);

        btnAddBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddBeneficiaryActivity.class);
                // onActivityResult reloads regardless of this request code or the result code.
                startActivityForResult(intent, Constant.ADD_BENEFICIARY_REQ_CODE);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvBeneficiary.setLayoutManager(layoutManager);
        // Created with an empty list and filled by loadAdapter on the next line.
        beneficiariesAdapter = new BeneficiariesAdapter(new ArrayList<BeneficiaryDetail>(), this);

        loadAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Android's Filter runs the filtering on a worker thread and publishes results later, so
        // the list can update a moment after typing.
        beneficiariesAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void onBeneficiaryClicked(BeneficiaryDetail beneficiary) {
        Intent intent = new Intent();
        // Both values are wrapped with Parceler; the host activity must read them back under these
        // exact keys.
        intent.putExtra("selected_beneficiary", Parcels.wrap(beneficiary));
        intent.putExtra("beneficiary_list", Parcels.wrap(beneficiaryDetails));
        // The result goes to the host activity, which then finishes and returns to whoever started
        // it.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onBeneficiaryEdit(BeneficiaryDetail beneficiary) {

    }

    @Override
    public void onBeneficiaryDelete(BeneficiaryDetail beneficiary) {

    }

    /**
     * Get instance select beneficiary fragment.
     *
     * @param args Fragment argument
     * @return Select beneficiary fragment
     */
    public static SelectBeneficiaryFragment getInstance(Bundle args) {

        SelectBeneficiaryFragment fragment = new SelectBeneficiaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Reset first so a failed read leaves an empty list rather than the previous one.
            beneficiaryDetails = new ArrayList<>();
            // The cast requires the application class to be MoboScanApplication.
            daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
            beneficiaryDetails = (ArrayList<BeneficiaryDetail>) daoSession.getBeneficiaryDetailDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike onResume, this path pushes the reloaded list into the adapter.
        loadAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the field without calling loadAdapter, so the adapter keeps its earlier list,
        // while a later tap returns the reloaded one.
        fetchBenificieriesList();
    }

    private void fetchBenificieriesList() {
        try {
            beneficiaryDetails = new ArrayList<>();
            daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
            beneficiaryDetails = (ArrayList<BeneficiaryDetail>) daoSession.getBeneficiaryDetailDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs onCreateView to have run, because it uses the adapter and the RecyclerView created
     * there.
     */
    public void loadAdapter() {
        beneficiariesAdapter.updateList(beneficiaryDetails);
        beneficiariesAdapter.showEditDelete(false);
        // The adapter is set again each time the list is reloaded.
        rvBeneficiary.setAdapter(this.beneficiariesAdapter);

    }
}
