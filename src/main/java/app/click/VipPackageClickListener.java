package app.click;

import android.view.View;

import com.svkj.lib_dravenex.bean.MemberBean;
import com.dravozo.jiami.adapter.VipPackageAdapter;

import kotlin.jvm.internal.Ref;

public final class VipPackageClickListener implements View.OnClickListener {
    public final VipPackageAdapter adapter;
    public final MemberBean memberBean;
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

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipPackageAdapter adapter = this.adapter;
        int position = this.position;
        MemberBean vipPackageInfo = this.memberBean;
        Ref.ObjectRef price = this.price;
        VipPackageAdapter.CustomViewHolder holder = this.holder;
        // The selection moves for every package, even one whose memberType is null or unknown.
        adapter.setSelectedPosition(position);
        adapter.selectedMember = vipPackageInfo;
        String str = vipPackageInfo.memberType;
        if (str != null) {
            // Cases 49, 51 and 52 are the hash codes of "1", "3" and "4"; equals guards against
            // other strings with the same hash.
            switch (str.hashCode()) {
                case 49:
                    if (!str.equals("1")) {
                        break;
                    } else {
                        // "1" maps to selectedType 2, "3" to 1 and "4" to 0. In each case price.element
                        // takes the text this row shows. Other types leave both unchanged.
                        adapter.selectedType = 2;
                        price.element = holder.priceView.getText().toString();
                        break;
                    }
                case 50:
                case 53:
                default:
                    break;
                case 51:
                    if (!str.equals("3")) {
                        break;
                    } else {
                        adapter.selectedType = 1;
                        price.element = holder.priceView.getText().toString();
                        break;
                    }
                case 52:
                    if (!str.equals("4")) {
                        break;
                    } else {
                        adapter.selectedType = 0;
                        price.element = holder.priceView.getText().toString();
                        break;
                    }
            }
        }
        // Every row is rebound so the old highlight clears.
        adapter.notifyDataSetChanged();
    }
}
