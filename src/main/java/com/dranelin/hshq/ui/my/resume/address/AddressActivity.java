/*
 * Lets the user pick one province, city and district from three linked vertical lists and returns
 * the choice to the caller as an activity result. AddressPresenter loads the province tree and
 * hands it to onAddressResult, which fills the province list. Tapping a province loads its cities,
 * and tapping a city loads its districts. Tapping a district packs the ids and names held by the
 * three adapters into the result intent and finishes. Each adapter keeps its own selected
 * position, so the result reads the row last tapped in each list.
 */
package com.dranelin.hshq.ui.my.resume.address;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.address.City;
import com.dranelin.hshq.data.bean.address.District;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.databinding.ActivityAddressBinding;

import java.util.List;

public class AddressActivity extends BaseMvpActivity<ActivityAddressBinding, AddressPresenter>
        implements AddressContract.View {

    /**
     * Action and extra keys of the result intent; callers read the ids under the PARAMS keys and
     * the names under the RESULT keys.
     */
    public static final String ACTION_ADDRESS = "action.address";
    public static final String PARAMS_PROVINCE = "params_province";
    public static final String PARAMS_CITY = "params_city";
    public static final String PARAMS_DISTRICT = "params_district";

    public static final String RESULT_ADDRESS = "result_address";
    public static final String RESULT_ADDRESS_PROVINCE = "result_address_province";
    public static final String RESULT_ADDRESS_CITY = "result_address_city";
    public static final String RESULT_ADDRESS_DISTRICT = "result_address_district";

    private ProvinceAdapter mProvinceAdapter;
    private CityAdapter mCityAdapter;
    private DistrictAdapter mDistrictAdapter;

    @Override
    protected ActivityAddressBinding getViewBinding() {
        return ActivityAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon,R.id.title_view);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mHeaderTitleTv.setText(R.string.select_address);
        mBinding.titleBar.getRightText().setText("保存");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mBinding.provinceView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.cityView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.districtView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // All three adapters get the same main text size in pixels, which each applies to a row
        // when it is bound.
        mProvinceAdapter = new ProvinceAdapter(getResources().getDimensionPixelSize(R.dimen.text_size_main));
        mCityAdapter = new CityAdapter(getResources().getDimensionPixelSize(R.dimen.text_size_main));
        mDistrictAdapter = new DistrictAdapter(getResources().getDimensionPixelSize(R.dimen.text_size_main));
        mBinding.provinceView.setAdapter(mProvinceAdapter);
        mBinding.cityView.setAdapter(mCityAdapter);
        mBinding.districtView.setAdapter(mDistrictAdapter);
        // Listeners are attached only after the adapters exist, since initListener dereferences
        // all three.
        initListener();
        fillToStatusBar();
    }

    /**
     * Paints the status bar white. Drawing of the system bar background is enabled and
     * translucency cleared, because setStatusBarColor only takes effect under those flags. From
     * API 23 the status bar icons turn dark so they show on white, and content is laid out behind
     * the status bar.
     */
    private void fillToStatusBar(){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    private void initListener() {
        // A new province replaces the city list and resets its selection, and empties the district
        // list so no district from the previous city stays tappable.
        mProvinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Province item = mProvinceAdapter.getItem(position);
            List<City> cities = item.getCities();
            mCityAdapter.reset(cities);
            // setNewData keeps the district adapter's old selected position, but with an empty
            // list the bounds check in getSelectedItem makes it return null.
            mDistrictAdapter.setNewData(null);
            // 更新选择项
            mProvinceAdapter.setSelected(position);
        });
        // A new city replaces the district list and clears its selection.
        mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            City item = mCityAdapter.getItem(position);
            List<District> districts = item.getDistricts();
            mDistrictAdapter.reset(districts);
            // 更新选择项
            mCityAdapter.setSelected(position);
        });
        // The district is marked first so that getSelectedItem below returns the tapped row.
        mDistrictAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 更新选择项
            mDistrictAdapter.setSelected(position);

            final Province province = mProvinceAdapter.getSelectedItem();
            final City city = mCityAdapter.getSelectedItem();
            final District district = mDistrictAdapter.getSelectedItem();

            Intent intent = new Intent();
            intent.setAction(ACTION_ADDRESS);
            intent.putExtra(PARAMS_PROVINCE, province.getId());
            intent.putExtra(PARAMS_CITY, city.getId());
            intent.putExtra(PARAMS_DISTRICT, district.getId());
            // The display name falls back to the city name when the district id is 0; a district
            // row with id 0 yields the city's name, and any other id yields the district's own
            // name.
            intent.putExtra(RESULT_ADDRESS, district.getId() == 0 ? city.getName() : district.getName());

            intent.putExtra(RESULT_ADDRESS_CITY, city.getName());
            intent.putExtra(RESULT_ADDRESS_PROVINCE, province.getName());
            intent.putExtra(RESULT_ADDRESS_DISTRICT, district.getName());
            // The first district tap ends the picker: RESULT_OK with this intent goes back to the
            // caller and finish closes the screen.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        getIntent().getStringExtra(RESULT_ADDRESS);
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    /**
     * Null data is ignored and the province list stays as it was; a non-null list replaces it, and
     * province taps start from there.
     */
    @Override
    public void onAddressResult(List<Province> data) {
        if (data == null) {
            return;
        }
        mProvinceAdapter.setNewData(data);
    }
}
