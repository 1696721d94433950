/*
 * Shows account transaction rows in a RecyclerView. Each row inflates item_treasure_money with
 * data binding and binds a TreasureInfoViewModel as its item variable. The price text is coloured
 * from the model's isPriceGrey. Rows pile up through addMoney and are emptied by clear, and both
 * calls redraw the whole list.
 */
package cn.renvara.hmb.module.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.renvara.hmb.module.user.databinding.ItemTreasureMoneyBinding;

import com.github.zalmefen.recyclerview.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

//账户流水数据显示
public class TreasureMoneyAdapter extends RecyclerView.Adapter<BindingViewHolder> {

	/**
	 * Built once from the constructor's context and reused for every row that is created.
	 */
	private final LayoutInflater mLayoutInflater;
	private Context context;
	private List<TreasureInfoViewModel> mMoneyList = new ArrayList<>();

	public TreasureMoneyAdapter(Context context) {
		this.context = context;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return mMoneyList.isEmpty() ? 0 : mMoneyList.size();
	}

	@Override
	public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_treasure_money, parent, false));
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, int position) {
		TreasureInfoViewModel itemTreasureMoneyViewModel = mMoneyList.get(position);
		// The price colour is set in code after binding and picks one of two colour resources by
		// isPriceGrey.
		holder.getBinding().setVariable(BR.item, itemTreasureMoneyViewModel);
		((ItemTreasureMoneyBinding) holder.getBinding()).tvPrice
				.setTextColor(itemTreasureMoneyViewModel.isPriceGrey ?
						ContextCompat.getColor(context, R.color.share_cancel_text) : ContextCompat.getColor(context, R.color.imageshare_text));
		// Binds at once, so a recycled row doesn't briefly show the previous item's values.
		holder.getBinding().executePendingBindings();
	}

	/**
	 * Appends rather than replaces, so call clear before a fresh load to avoid duplicate rows.
	 */
	public void addMoney(List<TreasureInfoViewModel> moneyViewModels) {
		mMoneyList.addAll(moneyViewModels);
		notifyDataSetChanged();
	}

	public void clear() {
		if (mMoneyList != null) {
			mMoneyList.clear();
			notifyDataSetChanged();
		}
	}
}
