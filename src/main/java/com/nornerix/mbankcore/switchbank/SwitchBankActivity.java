/*
 * Screen for choosing a different bank from a locally stored list and restarting at the login
 * screen with that bank's settings. onCreate wires the views, fills a spinner with bank names and
 * restores the saved spinner position. The spinner listener records the chosen bank, and the
 * proceed button asks for confirmation. Confirming saves the chosen index to preferences and
 * copies the bank's client id, secret and name into the global Constant fields, which SplashModel
 * reads as its default branch-request client.
 */
package com.nornerix.mbankcore.switchbank;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.global_login.getbanks_database.GetBanksDatabase;
import com.nornerix.mbankcore.login.global_login.global_login_model.Detail;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

public class SwitchBankActivity extends BaseActivity {
    TmkSharedPreferences preferences;
    TextView currentBankTextView;
    Button proceeButton;
    Spinner select_banks_spinner;
    GetBanksDatabase database;
    Detail selectedBank;
    String currentBank;

    ArrayList<String> string_getBanks = new ArrayList<>();
    ImageButton backButton;
    ArrayList<Detail> getBanksModels = new ArrayList<>();
    int selectedPosition = 0;
    private boolean stateOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_bank);

        preferences = new TmkSharedPreferences(this);
        currentBankTextView = findViewById(R.id.current_bank_text);
        proceeButton = findViewById(R.id.button_proceed_to_switch_bank);
        select_banks_spinner = findViewById(R.id.switch_bank_spinner);
        backButton = findViewById(R.id.imageButtonback);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The label shows Constant.BANK_NAME as it was on entry. loadSpinnerData may overwrite
        // that field from the saved position only after this line.
        currentBankTextView.setText(Constant.BANK_NAME);
        string_getBanks.clear();
        loadSpinnerData();

        proceeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentBank is set only by the spinner listener. Matching the label means the
                // chosen bank is the one shown as current, so the user is told to pick another
                // instead of getting the dialog.
                if (currentBank.equals(currentBankTextView.getText().toString())) {
                    Toast.makeText(SwitchBankActivity.this, "Please select another Bank to Switch Bank", Toast.LENGTH_SHORT).show();
                } else {
                    LogoutAlertDialog();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        stateOn = true;
        super.onBackPressed();
    }

    private void loadSpinnerData() {

        database = new GetBanksDatabase(getApplicationContext());
        database.getReadableDatabase();
        database.getWritableDatabase();
        getBanksModels = database.getBanksList();

        Log.i("show_banks", getBanksModels.toString());
        // Names are added at the same indices as getBanksModels, so spinner position i always maps
        // to getBanksModels.get(i).
        for (int i = 0; i < getBanksModels.size(); i++) {
            string_getBanks.add(i, getBanksModels.get(i).getBank());
        }
        spinner_selection();
    }


    private void spinner_selection() {
        ArrayAdapter<String> string_arrayAdapter
                = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, string_getBanks);
        string_arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        select_banks_spinner.setAdapter(string_arrayAdapter);

        // The saved position is stored as a string, and an empty string means none has been saved
        // yet. For example, "2" selects the third item and makes its bank the current
        // Constant.BANK_NAME.
        String spinnerPosition = preferences.getBankPosition();
        Log.i("show_pos", spinnerPosition);
        if (!spinnerPosition.isEmpty()) {
            select_banks_spinner.setSelection(Integer.parseInt(spinnerPosition));
            Constant.BANK_NAME = getBanksModels.get(Integer.parseInt(spinnerPosition)).getBank();
        }
        select_banks_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, final int position, long id) {
                if (position >= 0) {
                    // Keeps both the bank model and its index, because the confirm handler reads
                    // the credentials by index.
                    selectedBank = getBanksModels.get(position);
                    selectedPosition = position;
                    currentBank = select_banks_spinner.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

    }

    public void LogoutAlertDialog() {
        final AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder1.setTitle("Switch Bank");
        builder1.setCancelable(false);
        builder1.setMessage("Are you sure to switch your bank? Switching bank will logout your activity");

        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Nothing happens until the spinner has reported a selection. After that,
                        // the index is persisted first, so the next visit restores this bank.
                        if (selectedBank != null) {
                            preferences.setBankPosition(String.valueOf(selectedPosition));
                            select_banks_spinner.setSelection(Integer.parseInt(preferences.getBankPosition()));
                            Constant.CLIENT_ID = getBanksModels.get(selectedPosition).getClientId();
                            Constant.CLIENT_SECRET = getBanksModels.get(selectedPosition).getClientSecret();
                            Constant.BANK_NAME = getBanksModels.get(selectedPosition).getBank();
                            VerifyResponse verifyResponse = new VerifyResponse();
                            verifyResponse.setDetails("");

                            // Both fingerprint opt-in flags are cleared so the new bank's session
                            // starts without them.
                            preferences.setFingerPrintLoginEnableClicked(false);
                            preferences.setFingerPrintPaymentEnableClicked(false);

                            // finish() removes this screen from the back stack, so returning from
                            // login doesn't reopen it.
                            Intent intent = new Intent(SwitchBankActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();

                            Toast.makeText(getApplicationContext(), "Logged Out !!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog was built with setCancelable(false), so only the Yes and No
                        // buttons close it.
                        builder1.setCancelable(true);
                    }
                });

        builder1.show();

    }
}
