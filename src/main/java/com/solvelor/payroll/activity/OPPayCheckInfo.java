/*
 * Shows one pay check chosen from the pay history: net amount, a check number label and period
 * end, all read from the history bean in the intent's "paystubhistorybean" extra. The view-paystub
 * button opens OPPayStub and passes that bean inside a "bean" bundle under the key OPPayStub
 * reads. All replies go straight to the inherited onActivityResult.
 */
package com.solvelor.payroll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvelor.payroll.bean.OPPaystubHistoryBean;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPOperationalResult;

public class OPPayCheckInfo extends OPActivity implements OPResponseInf,
		View.OnClickListener {

	private Button bViewPaystub;
	private Bundle bundle;
	private TextView tvCheckAmount, tvCheckNumber, tvPeriodEnd;
	private OPPaystubHistoryBean paystubHistoryBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paycheckinfo);
		overridePendingTransition(0, 0);
		commonLayout = findViewById(R.id.myid1);
		initializeCommonLayoutResource();
		paystubHistoryBean = (OPPaystubHistoryBean) this.getIntent()
				.getSerializableExtra("paystubhistorybean");
		tvCheckAmount = (TextView) findViewById(R.id.checkamount);
		tvCheckNumber = (TextView) findViewById(R.id.checknumber);
		tvPeriodEnd = (TextView) findViewById(R.id.periodEnd);
		bViewPaystub = (Button) findViewById(R.id.viewPaystub);

		tvCheckAmount.setText(paystubHistoryBean.getNetAmount());
		// The label is picked in order: the check number unless it is the text "null"; else
		// "MANUAL" when the manual flag is "true" in any case; else "DIR DEP" when the direct
		// deposit amount is not exactly "$0.00"; else "N/A". Example: number "null", manual
		// "false", deposit "$812.40" gives "DIR DEP".
		if (!paystubHistoryBean.getCheckNumber().equals("null")) {
			tvCheckNumber.setText(paystubHistoryBean.getCheckNumber());
		} else if (paystubHistoryBean.getManualCheck().equalsIgnoreCase("true")) {
			tvCheckNumber.setText("MANUAL");
		} else if (!paystubHistoryBean.getDirDepAmount().equals("$0.00")) {
			tvCheckNumber.setText("DIR DEP");
		} else {
			tvCheckNumber.setText("N/A");
		}

		tvPeriodEnd.setText(paystubHistoryBean.getPeriodEnd());
		bViewPaystub.setOnClickListener(this);
		// Keeps the history button highlighted and unclickable while this screen shows.
		historyButton.setOnClickListener(null);
		historyButton.setBackgroundResource(R.drawable.ovationpayroll_payhistory_ontap);
		tvActivityName.setText("Pay History");
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.viewPaystub:
			Intent intent = new Intent(this, OPPayStub.class);
			bundle = new Bundle();
			bundle.putSerializable("paystubhistorybean", paystubHistoryBean);
			intent.putExtra("bean", bundle);
			startActivity(intent);
			break;
		default:
			// Other clicks pass the bundle field, which stays null until the paystub button has
			// been pressed once.
			switchActivity(v, bundle);
		}
	}

	protected void onResume() {
		super.onResume();
		overridePendingTransition(0, 0);
	}

	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
		onActivityResult(requestCode, opResult, bean);
	}
}
