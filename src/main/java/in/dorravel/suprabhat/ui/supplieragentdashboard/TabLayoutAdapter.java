/*
 * Supplies the pages and titles of a tab pager for a supplier dashboard. It picks one of three
 * fixed tab layouts from the constructor flags: agentFlag "Y" wins, then offersFlag "Y", and
 * otherwise a default layout is used. The pager calls getItem to build a page the first time a
 * position needs one, and calls instantiateItem each time it attaches a page; instantiateItem
 * records pages by position in tabPages. removeView takes a page out of tabPages and fragments,
 * lowers pageCount, then asks the pager to refresh, which runs getItemPosition so later pages
 * shift down one slot and the removed one is destroyed.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.ui.offers.OffersFragment;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutAdapter extends  FragmentPagerAdapter {
    /**
     * Number of tabs the pager shows; it starts as the constructor count and drops by one on each
     * removeView call.
     */
    int pageCount;
    SupplierDetail supplier;
    /**
     * Filled as getItem creates pages, so its order follows creation order rather than tab
     * position. Tab positions are tracked separately in tabPages.
     */
    List<Fragment> fragments = new ArrayList<>();
    /** Pages by tab position, filled as instantiateItem creates or restores them. */
    private final List<Object> tabPages = new ArrayList<>();
    /**
     * Passed through unchanged to SupplierAgentDashboardFragment.newInstance.
     */
    Context context;
    String agentFlag = "";
    String offersFlag = " ";
    String partyName;
    /**
     * When "Y" in any case, the transactions position gets an empty Fragment instead of
     * SupplierTransactionsFragment; getItem calls isEmpty on it first, so it must be non-null
     * whenever that position is built.
     */
    String hideTransactionsFlag = "";
    /**
     * Title for position 1 in every layout; null or empty falls back to "Indent".
     */
    String indentTitle = "";
    /**
     * Read only by getPageTitle in the offers layout, where it renames position 2 from "Stock
     * Capture" to "Billed Outlets"; the page built there is an empty Fragment either way.
     */
    String billedOutletsFlag = "";
    /**
     * Handed unchanged to each SupplierTransactionsFragment that getItem builds.
     */
    private PartyDetailFragment.OnListFragmentInteractionListener mListener;


    public TabLayoutAdapter(FragmentManager fm, int count, SupplierDetail supplier, Context context, String partyName,
                            PartyDetailFragment.OnListFragmentInteractionListener mListener, String agentFlag,
                            String offersFlag, String hideTransactionsFlag,
                            String billedOutletsFlag, String indentTitle) {
        super(fm);
        this.pageCount = count;
        this.supplier = supplier;
        this.context = context;
        this.partyName = partyName;
        this.mListener = mListener;
        this.agentFlag = agentFlag;
        this.offersFlag = offersFlag;
        this.hideTransactionsFlag = hideTransactionsFlag;
        this.billedOutletsFlag = billedOutletsFlag;
        this.indentTitle = indentTitle;
    }

    /**
     * Returns the constructor count less the tabs that removeView has taken out.
     */
    @Override
    public int getCount() {
        return pageCount;
    }


    /**
     * agentFlag is tested before offersFlag, so "Y" in both gives the five-tab agent layout.
     * Positions outside a layout's cases get a new dashboard page that is not added to fragments.
     * Example: offersFlag "Y", agentFlag "N", position 4 builds an OffersFragment and appends it
     * to fragments.
     */
    @Override
    public Fragment getItem(int position) {
        SupplierAgentDashboardFragment tab1;
        Fragment tab2;
        SupplierMyAccountFragment tab3;
        OffersFragment tab4;
        SupplierTransactionsFragment tab5;
        if (agentFlag != null && agentFlag.equalsIgnoreCase("Y")){
            switch (position) {
                case 0:
                    tab1 = SupplierAgentDashboardFragment.newInstance(supplier, context, agentFlag);
                    fragments.add(tab1);
                    return tab1;
                case 1:
                    tab2 = new Fragment();
                    fragments.add(tab2);
                    return tab2;
                case 2:
                    // With no supplier id the transactions slot becomes an empty Fragment that is
                    // not added to fragments.
                    if (supplier.getSupplierId() != null) {
                        if (!hideTransactionsFlag.isEmpty() && hideTransactionsFlag.equalsIgnoreCase("Y")) {
                            tab2 = new Fragment();
                            fragments.add(tab2);
                            return tab2;
                        } else {
                            tab5 = SupplierTransactionsFragment.newInstance(supplier.getSupplierId(), partyName, mListener);
                            fragments.add(tab5);
                            return tab5;
                        }
                    }else
                        return new Fragment();
                // The position titled "Milk cards" gets an empty Fragment that is not added to
                // fragments.
                case 3:
                    return new Fragment();
                case 4:
                    tab3 = SupplierMyAccountFragment.newInstance(supplier);
                    fragments.add(tab3);
                    return tab3;
                default:
                    return SupplierAgentDashboardFragment.newInstance(supplier, context, agentFlag);
            }
        }else if (offersFlag != null && offersFlag.equalsIgnoreCase("Y")){
            switch (position){
                case 0:
                    tab1 = SupplierAgentDashboardFragment.newInstance(supplier, context, agentFlag);
                    fragments.add(tab1);
                    return tab1;
                case 1:
                    tab2 = new Fragment();
                    fragments.add(tab2);
                    return tab2;
                case 2:
                    tab2 = new Fragment();
                    fragments.add(tab2);
                    return tab2;
                case 3:
                    if (!hideTransactionsFlag.isEmpty() && hideTransactionsFlag.equalsIgnoreCase("Y")) {
                        tab2 = new Fragment();
                        fragments.add(tab2);
                        return tab2;
                    } else {
                        // Unlike the agent layout, there is no supplier id check here;
                        // getSupplierId() is passed as it is.
                        tab5 = SupplierTransactionsFragment.newInstance(supplier.getSupplierId(), partyName, mListener);
                        fragments.add(tab5);
                        return tab5;
                    }

                case 4:
                    tab4 = OffersFragment.newInstance(null);
                    fragments.add(tab4);
                    return tab4;
                case 5:
                    tab3 = SupplierMyAccountFragment.newInstance(supplier);
                    fragments.add(tab3);
                    return tab3;
                default:
                    return SupplierAgentDashboardFragment.newInstance(supplier, context, agentFlag);
            }
        }else {
            switch (position) {
                case 0:
                    tab1 = SupplierAgentDashboardFragment.newInstance(supplier, context, agentFlag);
                    fragments.add(tab1);
                    return tab1;
                case 1:
                    tab2 = new Fragment();
                    fragments.add(tab2);
                    return tab2;
                case 2:
                    if (!hideTransactionsFlag.isEmpty() && hideTransactionsFlag.equalsIgnoreCase("Y")) {
                        tab2 = new Fragment();
                        fragments.add(tab2);
                        return tab2;
                    }else {
                        tab5 = SupplierTransactionsFragment.newInstance(supplier.getSupplierId(), partyName, mListener);
                        fragments.add(tab5);
                        return tab5;
                    }
                case 3:
                    tab4 = OffersFragment.newInstance(null);
                    fragments.add(tab4);
                    return tab4;
                case 4:
                    tab3 = SupplierMyAccountFragment.newInstance(supplier);
                    fragments.add(tab3);
                    return tab3;
                default:
                    return SupplierAgentDashboardFragment.newInstance(supplier, context, agentFlag);
            }
        }
    }
    /**
     * A page that is still in tabPages reports its tab position, and any other page is dropped.
     * Pages that were never instantiated always report POSITION_NONE.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter reuses a fragment that the FragmentManager already holds for this
        // position and calls getItem only when none exists, so a restored page can sit in tabPages
        // without being in fragments.
        Object item = super.instantiateItem(container, position);
        while (tabPages.size() <= position) tabPages.add(null);
        // The loop above pads with nulls so set works for any position; for example, position 3 on
        // an empty list gives [null, null, null, item].
        tabPages.set(position, item);
        return item;
    }
    @Override
    public int getItemPosition(Object item) {
        // Reports the first index holding the page, which after removeView is one lower for every
        // page past the removed slot; for example, tabPages [A, B, C] with B removed gives C
        // position 1.
        if (tabPages.contains(item))
            return tabPages.indexOf(item);
        else
            return POSITION_NONE;
    }
    /**
     * Titles come from the same flags and fixed positions as getItem and must stay aligned with
     * it; they depend only on position, not on tabPages, and positions outside a layout give null.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (agentFlag != null && agentFlag.equalsIgnoreCase("Y")){
            switch (position) {
                case 0:
                    return "Home";
                case 1:
                    if (indentTitle != null && !indentTitle.equals("")) {
                        return indentTitle;
                    }else
                        return "Indent";
                case 2:
                    return "Transactions";
                case 3:
                    return "Milk cards";
                case 4:
                    return "My account";
                default:
                    return null;
            }
        }else if (offersFlag != null && offersFlag.equalsIgnoreCase("Y")){
            if (billedOutletsFlag != null && billedOutletsFlag.equalsIgnoreCase("Y")) {
                switch (position) {
                    case 0:
                        return "Home";
                    case 1:
                        if (indentTitle != null && !indentTitle.equals("")) {
                            return indentTitle;
                        }else
                            return "Indent";
                    case 2:
                        return "Billed Outlets";
                    case 3:
                        return "Transactions";
                    case 4:
                        return "Offers";
                    case 5:
                        return "My account";
                    default:
                        return null;
                }
            }else {
                switch (position) {
                    case 0:
                        return "Home";
                    case 1:
                        if (indentTitle != null && !indentTitle.equals("")) {
                            return indentTitle;
                        }else
                            return "Indent";
                    case 2:
                        return "Stock Capture";
                    case 3:
                        return "Transactions";
                    case 4:
                        return "Offers";
                    case 5:
                        return "My account";
                    default:
                        return null;
                }
            }
        }else {
            switch (position) {
                case 0:
                    return "Home";
                case 1:
                    if (indentTitle != null && !indentTitle.equals("")) {
                        return indentTitle;
                    }else
                        return "Indent";
                case 2:
                    return "Transactions";
                case 3:
                    return "Offers";
                case 4:
                    return "My account";
                default:
                    return null;
            }
        }
    }
    /**
     * Removes the page at the given tab position and lowers getCount by one.
     */
    public void removeView(int position) {
        // Only a position that instantiateItem has recorded is taken out of the lists, but
        // pageCount still drops otherwise. tabPages.remove returns the page, or a null padding
        // entry, which fragments.remove then drops by equality.
        if (position < tabPages.size()) {
            fragments.remove(tabPages.remove(position));
        }
        pageCount--;
        // Makes the pager call getItemPosition on each live page, so the removed page gets
        // POSITION_NONE and is destroyed while the rest move to their new indices.
        notifyDataSetChanged();
    }
}
