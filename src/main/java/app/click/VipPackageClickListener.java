/*
 * Selects one membership package row: stores its position and MemberBean on the adapter, maps the
 * member type to selectedType, copies the row's shown price text into a shared Kotlin ObjectRef
 * and redraws the list.
 */
package app.click;

import android.view.View;

import com.svkj.lib_dravenex.bean.MemberBean;
import com.dravozo.jiami.adapter.VipPackageAdapter;

import kotlin.jvm.internal.Ref;

public final class VipPackageClickListener implements View.OnClickListener {
    public final VipPackageAdapter adapter;
    public final MemberBean memberBean;
    /**
     * An ObjectRef passed in by the creator, so writing element here changes a value the creating
     * code also holds.
     */
    public final Ref.ObjectRef price;
    public final int position;
    public final VipPackageAdapter.CustomViewHolder holder;

    public VipPackageClickListener(VipPackageAdapter adapter, int position, MemberBean memberBean, Ref.ObjectRef price, VipPackageAdapter.CustomViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.memberBean = memberBean;
        this.price = price;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Position and bean are recorded even for member types the switch below does not handle.
        adapter.setSelectedPosition(position);
        adapter.selectedMember = memberBean;
        String memberType = memberBean.memberType;
        if (memberType != null) {
            // "1" maps to selectedType 2, "3" to 1 and "4" to 0. In each case price.element
            // takes the text this row shows. Other types leave both unchanged.
            switch (memberType) {
                case "1":
                    adapter.selectedType = 2;
                    price.element = holder.priceView.getText().toString();
                    break;
                case "3":
                    adapter.selectedType = 1;
                    price.element = holder.priceView.getText().toString();
                    break;
                case "4":
                    adapter.selectedType = 0;
                    price.element = holder.priceView.getText().toString();
                    break;
            }
        }
        // Every row is rebound, not only the old and new selections.
        adapter.notifyDataSetChanged();
    }
}
