/*
 * A full-screen bottom dialog for choosing up to five districts across provinces and cities. The
 * chosen districts show as chips in a horizontal row with a count label, and on confirm the chip
 * list goes to a listener. The province, city and district lists use nested adapter classes that
 * shadow the package's top-level classes of the same names. Here a district's chosen state lives
 * in the District bean's own selected flag, so it survives switching cities and several districts
 * can be marked at once. Tapping a district toggles that flag and adds or removes its SelectedCity
 * chip. Tapping a chip clears the flag by walking the province tree, and every chip change updates
 * the count label.
 */
package com.dranelin.hshq.ui.my.resume.address;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.SelectedCity;
import com.dranelin.hshq.data.bean.address.City;
import com.dranelin.hshq.data.bean.address.District;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.databinding.MultiChoiceAddressBinding;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddressBottomDialog extends BaseDialog<MultiChoiceAddressBinding> {

    /**
     * Cap on chosen districts; the district tap handler refuses a new one at this count, and
     * displaySelectedCount shows it as the denominator.
     */
    private final int MAX_COUNT = 5;

    /**
     * Province tree given by the caller; its District beans carry the selected flags that the
     * district list draws and handleSelectedCity clears.
     */
    private List<Province> mData;
    /**
     * Chosen entries; this same list is given to SelectedAdapter, and both the cap check and the
     * confirm check read its size directly.
     */
    private List<SelectedCity> mSelectedCities;

    private CityAdapter mCityAdapter;
    private DistrictAdapter mDistrictAdapter;
    private ProvinceAdapter mProvinceAdapter;
    private SelectedAdapter mSelectedAdapter;
    private OnViewClickListener mListener;
    Context context;

    public AddressBottomDialog(@NonNull Context context, List<Province> provinces) {
        super(context);
        mData = provinces;
        mSelectedCities = new ArrayList<>();
        this.context=context;
    }

    /**
     * Stretches the window to the full screen, anchors it at the bottom and paints the decor view
     * with the background color.
     */
    @Override
    protected void configDialog(@NonNull Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected MultiChoiceAddressBinding getViewBinding() {
        return MultiChoiceAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.titleBar.setTitle(R.string.select_city);
        mBinding.titleBar.setRightText(R.string.sure);
        mBinding.titleBar.getRightText().setTextColor(context.getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.setRightTextVisibility(View.VISIBLE);
        // With a listener set, an empty selection shows a toast and keeps the dialog open;
        // otherwise the list goes to onSureClick and the dialog closes. Without a listener the
        // dialog closes with no check.
        mBinding.titleBar.setOnRightTextClickListener(view -> {
            if (mListener != null) {
                if (mSelectedCities.size() == 0) {
                    Toast.makeText(context, "请选择城市类型！", Toast.LENGTH_SHORT).show();
                    return;
                }
                mListener.onSureClick(mSelectedCities);
            }
            dismiss();
        });
        mBinding.provinceView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.cityView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.districtView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Chips scroll horizontally, with a gap of the normal margin added by the item decoration.
        mBinding.selectedView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.selectedView.addItemDecoration(new CommonItemDecoration(getContext().getResources()
                .getDimensionPixelOffset(R.dimen.margin_normal)));
        mProvinceAdapter = new ProvinceAdapter();
        mCityAdapter = new CityAdapter();
        mDistrictAdapter = new DistrictAdapter();
        // Built on mSelectedCities, so the chips and the counted list are the same data.
        mSelectedAdapter = new SelectedAdapter(mSelectedCities);
        mBinding.provinceView.setAdapter(mProvinceAdapter);
        mBinding.cityView.setAdapter(mCityAdapter);
        mBinding.districtView.setAdapter(mDistrictAdapter);
        mBinding.selectedView.setAdapter(mSelectedAdapter);
        // Only the province list is filled up front; cities and districts appear as rows are
        // tapped.
        mProvinceAdapter.setNewData(mData);
        initListener();
        // Shows the starting count: 0/5, or the size of a list set through setSelectedCities
        // before the views were built.
        displaySelectedCount(mSelectedCities.size());
    }

    private void initListener() {
        mProvinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Province item = mProvinceAdapter.getItem(position);
            List<City> cities = item.getCities();
            mCityAdapter.reset(cities);
            mDistrictAdapter.setNewData(null);
            // 更新选择项
            mProvinceAdapter.setSelected(position);
        });
        mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            City item = mCityAdapter.getItem(position);
            List<District> districts = item.getDistricts();
            mDistrictAdapter.reset(districts);
            // 更新选择项
            mCityAdapter.setSelected(position);
        });
        // Toggles one district. The SelectedCity built here is used only to find or add a chip;
        // its name is the city name when the district id is 0, otherwise the district name.
        mDistrictAdapter.setOnItemClickListener((adapter, view, position) -> {
            final Province province = mProvinceAdapter.getSelectedItem();
            final City city = mCityAdapter.getSelectedItem();
            final District district = mDistrictAdapter.getItem(position);
            final SelectedCity selectedItem = new SelectedCity(province.getId(), city.getId(), district.getId(),
                    district.getId() == 0 ? city.getName() : district.getName());
            // Deselect path: clear the flag, drop the chip whose district and city ids match, and
            // redraw the row.
            if (district.isSelected()) {
                // 已经选中
                district.setSelected(false);
                mSelectedAdapter.remove(selectedItem);
                mDistrictAdapter.setSelected(position);
            } else {
                // 未选中
                if (mSelectedCities.size() < MAX_COUNT) {
                    district.setSelected(true);
                    mSelectedAdapter.addData(selectedItem);
                    mDistrictAdapter.setSelected(position);
                } else {
                    Toast toast = Toast.makeText(getContext(), "最多可选五个城市！", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
        // Tapping a chip clears the matching district's flag first, then removes the chip, which
        // triggers the count update.
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectedCity selectedCity = mSelectedAdapter.getItem(position);
            if (selectedCity != null) {
                handleSelectedCity(selectedCity);
                mSelectedAdapter.remove(position);
            }
        });
        // addData and remove(int) both report the new count, so the label follows every chip
        // change.
        mSelectedAdapter.setOnItemCountChangedListener(this::displaySelectedCount);
    }

    /**
     * Builds the label as the city_max_selected text, then the count in blue, then "/" and
     * MAX_COUNT; a count of 3 gives that text followed by 3/5.
     */
    private void displaySelectedCount(int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getString(R.string.city_max_selected));
        SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(getContext(), R.color.blue),
                String.valueOf(count));
        builder.append("/").append(String.valueOf(MAX_COUNT));
        mBinding.countView.setText(builder);
    }

    /**
     * Finds the District in mData whose province, city and district ids match the chip, clears its
     * selected flag and redraws the district list. Ids are compared with equals, so they match by
     * value. An empty mData returns without a redraw, and a search with no match still ends with a
     * redraw.
     */
    private void handleSelectedCity(SelectedCity selectedCity) {
        if (mData.isEmpty()) {
            return;
        }
        for (Province province : mData) {
            if (province.getId().equals(selectedCity.getProvinceId())) {
                for (City city : province.getCities()) {
                    if (city.getId().equals(selectedCity.getCityId())) {
                        for (District district : city.getDistricts()) {
                            if (district.getId().equals(selectedCity.getDistrictId())) {
                                district.setSelected(false);
                                mDistrictAdapter.notifyDataSetChanged();
                                // Stops at the first match, after its own redraw.
                                return;
                            }
                        }
                    }
                }
            }
        }
        mDistrictAdapter.notifyDataSetChanged();
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mListener = listener;
    }

    /**
     * Each row's selection is drawn from the bean's flag, not from mSelectedPosition; setSelected
     * here only rebinds the old and new rows so a flag change shows.
     */
    class DistrictAdapter extends BaseQuickAdapter<District, BaseViewHolder> {
        private int mSelectedPosition = -1;

        public DistrictAdapter() {
            super(R.layout.item_address);
        }

        @Override
        protected void convert(BaseViewHolder helper, District item) {
            TextView addressName = helper.getView(R.id.address_name);
            addressName.setSelected(item.isSelected());
            addressName.setText(item.getName());
        }

        /**
         * Clears the tracked position before the new data arrives, so it cannot point into the new
         * list.
         */
        public void reset(List<District> data) {
            mSelectedPosition = -1;
            setNewData(data);
        }

        /**
         * Rebinds the previously tracked row and the new one, so both redraw with their current
         * state.
         */
        public void setSelected(int position) {
            int lastPosition = mSelectedPosition;
            mSelectedPosition = position;
            notifyItemChanged(lastPosition);
            notifyItemChanged(mSelectedPosition);
        }

        /**
         * Returns null when no row is tracked or when the index is past the current list size.
         */
        public District getSelectedItem() {
            if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
                return getItem(mSelectedPosition);
            }
            return null;
        }
    }

    /**
     * Marks one city at a time by layout position; reset clears the mark when the province
     * changes.
     */
    class CityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {
        private int mSelectedPosition = -1;

        public CityAdapter() {
            super(R.layout.item_address);
        }

        @Override
        protected void convert(BaseViewHolder helper, City item) {
            TextView addressName = helper.getView(R.id.address_name);
            addressName.setSelected(helper.getLayoutPosition() == mSelectedPosition);
            addressName.setText(item.getName());
        }

        public void reset(List<City> data) {
            mSelectedPosition = -1;
            setNewData(data);
        }

        public void setSelected(int position) {
            int lastPosition = mSelectedPosition;
            mSelectedPosition = position;
            notifyItemChanged(lastPosition);
            notifyItemChanged(mSelectedPosition);
        }

        public City getSelectedItem() {
            if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
                return getItem(mSelectedPosition);
            }
            return null;
        }
    }

    /**
     * Marks one province at a time in the same way; it has no reset because its list is set once
     * in initViews.
     */
    class ProvinceAdapter extends BaseQuickAdapter<Province, BaseViewHolder> {
        private int mSelectedPosition = -1;

        public ProvinceAdapter() {
            super(R.layout.item_address);
        }

        @Override
        protected void convert(BaseViewHolder helper, Province item) {
            TextView addressName = helper.getView(R.id.address_name);
            addressName.setSelected(helper.getLayoutPosition() == mSelectedPosition);
            addressName.setText(item.getName());
        }

        public void setSelected(int position) {
            int lastPosition = mSelectedPosition;
            mSelectedPosition = position;
            notifyItemChanged(lastPosition);
            notifyItemChanged(mSelectedPosition);
        }

        public Province getSelectedItem() {
            if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
                return getItem(mSelectedPosition);
            }
            return null;
        }
    }

    /**
     * Chip adapter; addData and remove(int) notify the count listener after each change.
     */
    class SelectedAdapter extends BaseQuickAdapter<SelectedCity, BaseViewHolder> {
        private OnItemCountChangedListener mListener;

        public SelectedAdapter(List<SelectedCity> cities) {
            super(R.layout.item_selected_city, cities);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectedCity item) {
            helper.setText(R.id.name_view, item.getName());
        }

        /**
         * Removes the first chip whose district and city ids both equal the given ones, and does
         * nothing when no chip matches. It calls the overridden remove(int), so the count listener
         * fires.
         */
        public void remove(SelectedCity selectedCity) {
            int position = -1;
            for (int i = 0; i < getItemCount(); i++) {
                SelectedCity item = getItem(i);
                if (selectedCity.getDistrictId().equals(item.getDistrictId())
                        && selectedCity.getCityId().equals(item.getCityId())) {
                    position = i;
                    break;
                }
            }
            if (position >= 0 && position < getItemCount()) {
                remove(position);
            }
        }

        @Override
        public void addData(@NonNull SelectedCity data) {
            super.addData(data);
            if (mListener != null) {
                mListener.onItemCountChanged(getItemCount());
            }
        }

        @Override
        public void remove(int position) {
            super.remove(position);
            if (mListener != null) {
                mListener.onItemCountChanged(getItemCount());
            }
        }

        public void setOnItemCountChangedListener(OnItemCountChangedListener listener) {
            mListener = listener;
        }
    }

    interface OnItemCountChangedListener {
        void onItemCountChanged(int count);
    }

    public interface OnViewClickListener {
        void onSureClick(List<SelectedCity> data);
    }

    /**
     * Replaces the chosen list, using an empty list for null. Called before initViews, it changes
     * only the field, and initViews then builds the chip adapter on it. Called after, it also
     * refreshes the chip adapter and the count label. The District flags in mData keep their
     * current values.
     */
    public void setSelectedCities(List<SelectedCity> selectedCities) {
        mSelectedCities = selectedCities == null ? new ArrayList<>() : selectedCities;
        if (mSelectedAdapter != null) {
            mSelectedAdapter.setNewData(mSelectedCities);
            displaySelectedCount(mSelectedCities.size());
        }
    }
}
