/*
 * Shows a customer's invoices, passed in with a date, in a RecyclerView inside a zoom container,
 * and lets the user cancel one invoice. newInstance packs the arguments; onCreate reads them back
 * and injects the presenter; onCreateView attaches this view to the presenter; onViewCreated then
 * builds the adapter or the empty message. A cancel starts from an adapter callback and goes
 * through a confirmation dialog into the presenter, which reports back through the
 * InvoiceListMVPView methods. invoiceIdToCancel carries the chosen id across that round trip. The
 * class also builds item rows for a printable invoice layout, with tax text and a per-unit price
 * worked out from each item's amount and quantity.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import crl.android.pdfwriter.PDFWriter;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.InvoiceDetails;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;
import in.dorravel.suprabhat.util.ZoomView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is both the adapter's row callback and the presenter's view, so cancel progress and
 * results come straight back here.
 */
public class InvoiceListFragment extends BaseFragment implements InvoiceListAdapter.Callback, InvoiceListMVPView {


  /**
   * These bundle keys are shared by newInstance and onCreate. The invoice type uses the literal
   * "invoice_details_type" in both places, so those two must change together.
   */
  private static final String ARG_LIST = "list";
  private static final String ARG_LIST_PERSONAL = "list_personal";
  private static final String ARG_DATE = "date";
  private static final String ARG_NAME = "name";
  /**
   * Filled by fragmentComponent().inject in onCreate. It is package-private so the members
   * injector can assign it directly.
   */
  @Inject
  InvoiceListPresenter presenter;
  /**
   * Bound by ButterKnife against the inflated zoom layout, not the fragment layout, so these ids
   * must exist in zoom_layout.
   */
  @BindView(R.id.invoice_list)
  RecyclerView recyclerView;
  @BindView(R.id.empty_view)
  TextView emptyView;
  /**
   * Read from the arguments in onCreate. A null or empty list shows the empty message instead of
   * an adapter.
   */
  List<InvoiceDetails> invoices;
  /**
   * date comes from the arguments and goes to the adapter and the PDF headers. pdfFilePath is set
   * when a PDF is written and read by openPdf.
   */
  String date,pdfFilePath;
  /**
   * Set in the confirm dialog just before cancelInvoice runs. onCancelInvoiceSuccess reuses it to
   * drop that row from the adapter.
   */
  String invoiceIdToCancel;
  /**
   * Created only in initializeUI, and only when there are invoices; otherwise it stays null.
   */
  InvoiceListAdapter adapter;
  /**
   * Read from the arguments and passed unchanged to the adapter.
   */
  int invoiceDetailsType;
  public static final String FONT1 = "./src/test/resources/font/PlayfairDisplay-Regular.ttf";
  private LinearLayout main_container;
  /**
   * Wraps the inflated zoom layout and is added to main_container, so the bound list and empty
   * view sit inside it.
   */
  private ZoomView zoomView;
  /**
   * Request code matched in onRequestPermissionsResult.
   */
  private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE_RESULT = 1;

  public InvoiceListFragment() {
    // Required empty public constructor
  }

  /**
   * Inflates one row per item and inserts each at the next index, so rows keep the list's order.
   * Each row shows the description, the quantity, a tax line, the per-unit price and the amount.
   * The Bangladesh symbol resource is used when the stored currency code equals "Bangladesh"
   * (ignoring case). The rupee resource is used otherwise, including when the code is null.
   */
  private void addItemListUI(LinearLayout ir_item_container_view, List<InvoiceDetails.ItemDetail> itemDetailList) {
    int i = 0;
    for (InvoiceDetails.ItemDetail itemDetail : itemDetailList) {
      View ir_brand_item_view = LayoutInflater.from(getActivity()).inflate(R.layout.list_content_ir_brand, null);

      TextView brand = (TextView) ir_brand_item_view.findViewById(R.id.ir_brand);
      TextView quantity = (TextView) ir_brand_item_view.findViewById(R.id.ir_invoice_qty);
      TextView price_per_unit = (TextView) ir_brand_item_view.findViewById(R.id.ir_invoice_pperu);
      TextView gstHolderTextView = (TextView) ir_brand_item_view.findViewById(R.id.tv_total_gst_holder);

      String gstValuesAndPerc = "";
      // A part is shown only when its string is non-null, non-empty and not exactly "0", so "0.0"
      // still passes. Percent and value are checked separately, so either can appear alone.
      if (itemDetail.getCgstPercent() != null && !itemDetail.getCgstPercent().isEmpty() && !itemDetail.getCgstPercent().equals("0")) {
        gstValuesAndPerc += "CGST(" + itemDetail.getCgstPercent() + "%)";
      }
      // The four trailing spaces separate the CGST amount from any SGST part that follows.
      if (itemDetail.getCgstValue() != null && !itemDetail.getCgstValue().isEmpty() && !itemDetail.getCgstValue().equals("0")) {
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
          gstValuesAndPerc += " " + getActivity().getResources().getString(R.string.bangledesh_currency_symbol) + itemDetail.getCgstValue() + "    ";
        } else {
          gstValuesAndPerc += " " + getActivity().getResources().getString(R.string.rupee_symbol) + itemDetail.getCgstValue() + "    ";
        }
      }

      if (itemDetail.getSgstPercent() != null && !itemDetail.getSgstPercent().isEmpty() && !itemDetail.getSgstPercent().equals("0")) {
        gstValuesAndPerc += "SGST(" + itemDetail.getSgstPercent() + "%)";
      }
      if (itemDetail.getSgstValue() != null && !itemDetail.getSgstValue().isEmpty() && !itemDetail.getSgstValue().equals("0")) {
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
          gstValuesAndPerc += " " + getActivity().getResources().getString(R.string.bangledesh_currency_symbol) + itemDetail.getSgstValue();
        } else {
          gstValuesAndPerc += " " + getActivity().getResources().getString(R.string.rupee_symbol) + itemDetail.getSgstValue();
        }
      }

      // With no tax parts the line is hidden, so untaxed items take no extra space.
      if (gstValuesAndPerc.isEmpty()) {
        gstHolderTextView.setVisibility(View.GONE);
      } else {
        gstHolderTextView.setVisibility(View.VISIBLE);
        // Example: CGST and SGST both at 9% and 45 give "CGST(9%) " + symbol + "45    SGST(9%) " +
        // symbol + "45 (included)".
        gstValuesAndPerc += " (included)";
        Spannable WordtoSpan = new SpannableString(gstValuesAndPerc);
        // The suffix " (included)" is 11 characters, so the grey italic spans cover exactly it.
        // For example, a 30-character tax text becomes 41 long and the style runs from 30 to 41.
        int len = gstValuesAndPerc.length() - 11;
        int color = Color.parseColor("#777777");
        WordtoSpan.setSpan(new ForegroundColorSpan(color), len, gstValuesAndPerc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new StyleSpan(Typeface.ITALIC), len, gstValuesAndPerc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        gstHolderTextView.setText(WordtoSpan);
      }

      brand.setText(itemDetail.getDescription());
      quantity.setText(itemDetail.getQuantityAsString());
      // Quantity is parsed from its string form, so a non-numeric quantity throws
      // NumberFormatException here. Amount 250.0 with quantity "4" gives "62.50". Quantity "0"
      // with a non-zero amount formats as "Infinity" and shows N/A.
      double qty = Double.parseDouble(itemDetail.getQuantityAsString());
      String price_per_unit_calc_str = String.format("%.2f", itemDetail.getAmount() / qty);
      // A 0/0 result formats as "NaN", which is shown as "N/A" too.
      if (price_per_unit_calc_str.toLowerCase().contains("infinity") || Double.isNaN(itemDetail.getAmount() / qty)) {
        price_per_unit.setText("N/A");
      } else {
        price_per_unit.setText(price_per_unit_calc_str);
      }

      TextView invoice_amount = (TextView) ir_brand_item_view.findViewById(R.id.ir_invoice_amount_brand);
      // The amount is formatted to two decimals before the currency prefix is added.
      if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
        invoice_amount.setText(CommonUtils.prefixBangladesPriceSymbol(ir_brand_item_view.getContext(), String.format("%.2f", itemDetail.getAmount())));
      } else {
        invoice_amount.setText(CommonUtils.prefixRupeeSymbol(ir_brand_item_view.getContext(), String.format("%.2f", itemDetail.getAmount())));
      }
      ir_item_container_view.addView(ir_brand_item_view, i++, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  /**
   * Writes a one-page PDF of header text (612 by 936 points) with PDFWriter's built-in Times-Bold
   * font and saves it as InvoicePDF.pdf at the external storage root. On success it shows an
   * indefinite Snackbar whose View action calls openPdf. A null invoice only shows an error toast.
   */
  private void createPdfActual(View ir_main_container_view_test, InvoiceDetails invoiceDetails) {
    if (invoiceDetails != null) {
        PDFWriter pw = new PDFWriter(612, 936);
        // WinAnsiEncoding pairs with the ISO-8859-1 bytes written below. Characters outside
        // Latin-1 are replaced when encoded.
        pw.setFont("Type1", "Times-Bold", "WinAnsiEncoding");
        // PDF coordinates start at the bottom-left, so y values near 936 place these lines at the
        // top of the page.
        pw.addText(296, 906, 13, "Supplier : Meera");
        pw.addText(306, 886, 11, "GST : " + invoiceDetails.getSequenceId());
        pw.addText(306, 866, 11, "Address : ");


        pw.addText(10, 836, 11, "Customer Id : ");
        pw.addText(459, 836, 11, "Date : " + date);

        pw.addText(10, 816, 11, "Customer :    ");
        pw.addLine(10, 0, 10, 0);

        String pdfContent = pw.asString();

        // The file name is fixed, so each new PDF overwrites the previous one.
        pdfFilePath = Environment.getExternalStorageDirectory() + "/" + "InvoicePDF.pdf";
        File file = new File(pdfFilePath);
        // A createNewFile or write error reaches the outer IOException handler, and a stream that
        // cannot open reaches the inner handler. Both show the exception text in a toast.
        try {
          file.createNewFile();
          try {
            FileOutputStream pdfFile = new FileOutputStream(file);
            pdfFile.write(pdfContent.getBytes("ISO-8859-1"));
            pdfFile.close();
            System.out.println("Successfully Converted text to PDF in APW");
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Pdf generated", Snackbar.LENGTH_INDEFINITE)
                    .setAction("View", new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        openPdf();
                      }
                    }).show();
          } catch (FileNotFoundException e) {
            Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
          }
        } catch (IOException e) {
          Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(getActivity(), "Unable to generate Pdf!", Toast.LENGTH_SHORT).show();
      }
  }

  /**
   * Runs from onViewCreated, after ButterKnife has bound recyclerView and emptyView in
   * onCreateView.
   */
  private void initializeUI(View view) {
    if (invoices != null && !invoices.isEmpty()) {
      adapter = new InvoiceListAdapter(getContext(), invoices, date,invoiceDetailsType, this,presenter.getCurrenySymbolCode());
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(adapter);
    } else {
      showEmptyView(R.string.error_message_no_invoices);
    }
  }



  /**
   * Stores the list, customer, date, name and type in the arguments bundle so they survive
   * fragment recreation; onCreate reads them back.
   */
  public static InvoiceListFragment newInstance(ArrayList<InvoiceDetails> list, CustomerDetails customerDetails, String date, String name,int invoiceDetailsType) {
    InvoiceListFragment fragment = new InvoiceListFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList(ARG_LIST, list);
    args.putParcelable(ARG_LIST_PERSONAL, customerDetails);
    args.putString(ARG_DATE, date);
    args.putString(ARG_NAME, name);
    args.putInt("invoice_details_type", invoiceDetailsType);
    fragment.setArguments(args);
    return fragment;
  }

  private void showEmptyView(int emptyResId) {
    showEmptyView(getString(emptyResId));
  }

  /**
   * Called by the presenter before the cancel request is queued. onCancelInvoiceSuccess or onError
   * stops the progress indicator it shows.
   */
  @Override
  public void onAPICallStarted() {
    ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_cancel_invoice);
  }

  /**
   * Opens pdfFilePath through a chooser using a file URI. If no viewer is installed, the
   * ActivityNotFoundException becomes a toast. NO_HISTORY keeps the viewer out of the back stack
   * once the user leaves it.
   */
  void openPdf() {
    File file = new File(pdfFilePath);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

    Intent intent1 = Intent.createChooser(intent, "Open File");
    try {
      startActivity(intent1);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getActivity(), "Unable to open!!!", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Only the Yes button records the id and starts the request; No just closes the dialog.
   */
  @Override
  public void onCancelInvoice(final InvoiceDetails invoiceDetails) {
    new AlertDialog.Builder(getActivity())
            .setTitle(R.string.dialog_title_cancel)
            .setMessage(R.string.dialog_message_confirm_cancel_invoice)
            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

              public void onClick(DialogInterface dialog, int whichButton) {
                invoiceIdToCancel = invoiceDetails.getInvoiceId();
                cancelInvoice();
              }
            })
            .setNegativeButton(android.R.string.no, null).show();
  }

  /**
   * When the presenter is missing or there is no network, the base fragment's snackbar is shown
   * and no request is sent.
   */
  public void cancelInvoice() {
    if (presenter != null && isNetworkConnectedForSnackBar()) {
      presenter.cancelInvoiceOfCustomer(invoiceIdToCancel);
    } else {
      showSnackbar();
    }
  }

  /**
   * Removes the cancelled row locally instead of reloading the list, and sets the stored refresh
   * flag through the presenter.
   */
  @Override
  public void onCancelInvoiceSuccess() {
    ((BaseActivity) getActivity()).stopProgressbar();
    ToastUtil.showToast(getContext(), R.string.success_message_cancel_invoice);
    adapter.removeListItem(invoiceIdToCancel);
    if (presenter != null) {
      presenter.updateRefreshFlag(true);
    }
  }

  /**
   * Passes the status code and the fixed cancel error text to the activity; the parsed server
   * message is not shown.
   */
  @Override
  public void onCancelInvoiceFailed(int errorCode, String error) {
    ((BaseActivity) getActivity()).onAPICallFailure(errorCode, getString(R.string.error_message_cancel_invoice));
  }

  /**
   * Reached on network failures and unreadable error bodies. It stops the progress indicator and
   * shows the message as given.
   */
  @Override
  public void onError(String message) {
    ((BaseActivity) getActivity()).stopProgressbar();
    ToastUtil.showToast(getContext(), message);
  }

  /**
   * Arguments are read before injection. Injection must finish here because onCreateView uses the
   * presenter at once.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      date = getArguments().getString(ARG_DATE);
      String time = getArguments().getString(ARG_NAME);
      //noinspection unchecked
      invoices = getArguments().getParcelableArrayList(ARG_LIST);
      CustomerDetails list_column_balance = getArguments().getParcelable(ARG_LIST_PERSONAL);
      invoiceDetailsType=getArguments().getInt("invoice_details_type");
    }

    fragmentComponent().inject(this);
  }

  /**
   * Attaches this fragment to the presenter, then inflates the zoom layout, wraps it in a ZoomView
   * and adds it to main_container. ButterKnife binds to that zoom layout, so the list and empty
   * view live inside the zoom area.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    presenter.attachView(this);
    View view = inflater.inflate(R.layout.fragment_invoice_details_list, container, false);

    LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View ll = inflater1.inflate(R.layout.zoom_layout, null, false);
    ll.setLayoutParams(
            new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT)
    );
    zoomView = new ZoomView(getActivity().getApplicationContext());
    zoomView.addView(ll);
    main_container = (LinearLayout) view.findViewById(R.id.main_container);
    main_container.addView(zoomView);
    ButterKnife.bind(this, ll);

    return view;
  }

  /**
   * Pairs with attachView in onCreateView; the presenter also unsubscribes any subscription it
   * holds.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  /**
   * Fills a separately inflated invoice layout with header labels, the grand total and one row per
   * item. Then, on Android 6.0 and later, it requests storage write and read access if either is
   * missing.
   */
  @Override
  public void onPdfCalled(View ir_main_container_view_test, InvoiceDetails invoiceDetails) {
    View ir_main_container_view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_for_pdf, null);

    TextView supplier_name = (TextView) ir_main_container_view.findViewById(R.id.tv_supplier_name);
    TextView supplier_gst = (TextView) ir_main_container_view.findViewById(R.id.tv_supplier_gst);
    TextView supplier_address = (TextView) ir_main_container_view.findViewById(R.id.tv_supplier_addr);
    TextView customer_id = (TextView) ir_main_container_view.findViewById(R.id.tv_customer_id);
    TextView date_td = (TextView) ir_main_container_view.findViewById(R.id.tv_date);
    TextView customer_name = (TextView) ir_main_container_view.findViewById(R.id.tv_customer_name);
    TextView grand_total = (TextView) ir_main_container_view.findViewById(R.id.tv_grand_total);
    LinearLayout ir_item_container_view = (LinearLayout) ir_main_container_view.findViewById(R.id.ir_item_container);


    supplier_name.setText("Supplier :");
    supplier_gst.setText("GST :" + invoiceDetails.getSequenceId());
    supplier_address.setText("Address :");

    date_td.setText("Date :" + date);
    customer_id.setText("Customer Id :");
    customer_name.setText("Customer :");
    grand_total.setText(invoiceDetails.getInvoiceAmountAsString());
    addItemListUI(ir_item_container_view, invoiceDetails.getItemDetails());

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE_RESULT);
      }
    }
  }

  /**
   * Only the first result, the write permission, decides the message. An empty result array from a
   * cancelled request counts as denied.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    switch (requestCode) {
      case PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE_RESULT: {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          Toast.makeText(getActivity(), "Thank you!", Toast.LENGTH_LONG).show();
        } else {
          Toast.makeText(getActivity(), "Denied Permission!!!", Toast.LENGTH_SHORT).show();
        }
        return;
      }
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initializeUI(view);
  }

  /**
   * Shows the message and hides the list; the int overload resolves a string resource and
   * delegates here.
   */
  private void showEmptyView(String emptyText) {
    emptyView.setVisibility(View.VISIBLE);
    emptyView.setText(emptyText);
    recyclerView.setVisibility(View.GONE);
  }


}
