/*
 * Shows one row per product with its name, its temperature text and the unit label, and writes
 * every change of that text back into the product object the row shows. After each change, the
 * whole product list is handed to the listener given to the constructor, so the listener sees the
 * list with the edit already applied. Each row keeps at most one text watcher: a bind removes the
 * old watcher before setting the text, then attaches a fresh one.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DeliveryPointWisePrdList;

import java.util.List;

public class ProductwiseTemperatureEntryRecylerAdapter extends RecyclerView.Adapter<ProductwiseTemperatureEntryRecylerAdapter.ViewHolder> {
    /**
     * The activity passed to the constructor; it is told of every temperature change.
     */
    private EditProductwiseTemperature mEditorListener;

    /**
     * The caller's list is kept by reference, so the edits written into its items are visible to
     * the caller too.
     */
    List<DeliveryPointWisePrdList.DelievryProductDetails> productDetails;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView (R.id.tv_temperature)
        @Nullable
        TextView tv_temperature;

        @BindView (R.id.tv_productName)
        TextView tv_productName;

        @BindView (R.id.tv_temeratureUnits)
        TextView tv_temeratureUnits;


        /**
         * The product this row currently shows; the watcher reads this field when the text
         * changes, so it writes to whichever item is bound at that moment.
         */
        public DeliveryPointWisePrdList.DelievryProductDetails mItem;

        /**
         * The watcher now attached to tv_temperature, kept so that the next bind can detach it.
         */
        TextWatcher mWatcher;

        public ViewHolder (@NonNull final View itemView) {
            super (itemView);
            ButterKnife.bind (this, itemView);

            mView = itemView;


        }


    }


    /**
     * The context must be a TemperatureEntryActivity, which also serves as the edit listener.
     */
    public ProductwiseTemperatureEntryRecylerAdapter (TemperatureEntryActivity context, List<DeliveryPointWisePrdList.DelievryProductDetails> productDetails) {
        this.productDetails = productDetails;
        mEditorListener=context;
    }

    @Override
    public int getItemCount () {
        return productDetails.size ();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder (@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.product_temperaturelist_row, parent, false);
        return new ViewHolder (view);
    }

    @Override
    public void onBindViewHolder (@NonNull final ViewHolder holder, final int position) {
        // A null list leaves the row as it was.
        if (productDetails == null) {
            return;
        }



        holder.mItem = productDetails.get (position);


        holder.tv_productName.setText (holder.mItem.getProductName ());
        if (holder.mWatcher != null) {
            // Detaching before setText stops the text loaded from the model from firing a
            // write-back and a listener call as if the user had typed it.
            holder.tv_temperature.removeTextChangedListener (holder.mWatcher);
        }
        holder.tv_temperature.setText (holder.mItem.getTemperature ());
        holder.tv_temeratureUnits.setText (R.string.temperature_units);

        // The previous watcher is removed above and a new one is added on every bind, so a
        // recycled row keeps only one watcher.
        holder.mWatcher = new TextWatcher () {
            @Override
            public void beforeTextChanged (CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable ediTable) {
                try {

                    // Non-empty text is stored as typed; for example, typing 4 stores "4". Empty
                    // text stores "", so clearing the field also clears the item's value.
                    if (ediTable.toString ().length () > 0) {
                        String temperature = ediTable.toString ();
                        holder.mItem.setTemperature ("" + temperature);
                        // The listener always receives the whole list, not just the item that
                        // changed.
                        mEditorListener.OnEditTemperature (productDetails);

                    } else {

                        holder.mItem.setTemperature ("");
                        mEditorListener.OnEditTemperature (productDetails);


                    }

                } catch (Exception e) {

                }
            }
        };
        holder.tv_temperature.addTextChangedListener (holder.mWatcher);
    }
    /**
     * Implemented by the screen that owns the list; it is called after each edit with the complete
     * product list.
     */
    public interface EditProductwiseTemperature {

        void OnEditTemperature (List<DeliveryPointWisePrdList.DelievryProductDetails> productDetails);
    }


}
