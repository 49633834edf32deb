/*
 * Turns a root view and a layout id into a binding. getDataBinder first asks getLayoutId whether
 * the tag belongs to the requested id, and only then picks the binding class by the exact tag
 * string. getLayoutId finds the layout by name among the R.layout fields through reflection.
 * Unknown tags, multi-root requests and BR id names all give null, and no further mappers are
 * chained in.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

import app.databinding.*;
import vcall.free.international.phone.wifi.calling.R;

/**
 * The mapper that the data binding compiler generates: DataBindingUtil creates every binding through
 * it, from the layout id and the root view's tag ("layout/<layout name>_0"), with the app's hand-kept
 * binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // With no tag there is no layout name to match, so the view cannot be bound.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must name the same layout as layoutId. A tag whose name is not an R.layout field
        // maps to 0 and is refused here too, before any binding is built.
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Matching is on the whole tag, suffix included. So "layout/activity_main_1" would pass
        // the id check above, yet find no case and return null.
        switch (tag.toString()) {
            case "layout/activity_main_0": return new ActivityMainBindingImpl(component, view);
            case "layout/activity_setting_0": return new ActivitySettingBindingImpl(component, view);
            case "layout/activity_about_0": return new ActivityAboutBindingImpl(component, view);
            case "layout/activity_web_0": return new ActivityWebBindingImpl(component, view);
            case "layout/activity_agreement_0": return new ToolbarBinding(component, view);
            case "layout/dialog_agreement_0": return new AgreementDialogBindingImpl(component, view);
            case "layout/dialog_term_use_0": return new DialogTermUseBindingImpl(component, view);
            case "layout/activity_coutries_0": return new CountriesBindingImpl(component, view);
            case "layout/item_country_0": return new CountryItemBindingImpl(component, view);
            case "layout/item_comm_footer_0": return new CommFooterBindingImpl(component, view);
            case "layout/fragment_tab_contracts_0": return new FragmentTabContractsBindingImpl(component, view);
            case "layout/item_contacts_0": return new ContactItemBindingImpl(component, view);
            case "layout/fragment_tab_recents_0": return new DialListBinding(component, view);
            case "layout/item_call_record_0": return new RecordItemBinding(component, view);
            case "layout/fragment_dial_0": return new PhoneKeypadBinding(component, view);
            case "layout/dialog_call_0": return new DialogCallBindingImpl(component, view);
            case "layout/fragment_index_0": return new FragmentIndexBindingImpl(component, view);
            case "layout/activity_call_rates_0": return new ContactSearchBinding(component, view);
            case "layout/item_call_rate_0": return new CallRateItemBindingImpl(component, view);
            case "layout/activity_invite_friends_0": return new RewardsBinding(component, view);
            case "layout/activity_feedback_0": return new FeedbackFormBinding(component, view);
            case "layout/dialog_rate_0": return new ButtonPairBinding(component, view);
            case "layout/activity_splash_0": return new SplashBindingImpl(component, view);
            case "layout/activity_call_0": return new ActivityCallBinding(component, view);
            case "layout/layout_call_dial_0": return new DialPadBinding(component, view);
            case "layout/activity_call_result_0": return new CallResultBinding(component, view);
            case "layout/activity_set_phone_number_0": return new SetPhoneNumberBinding(component, view);
            case "layout/activity_call_detail_0": return new CountryCallBinding(component, view);
            case "layout/fragment_tab_coins_0": return new TabCoinsBindingImpl(component, view);
            case "layout/dialog_play_game_result_0": return new GameResultDialogBindingImpl(component, view);
            case "layout/dialog_sign_in_0": return new DaysDescBinding(component, view);
            case "layout/dialog_daily_sign_in_0": return new DailySignInDialogBindingImpl(component, view);
            case "layout/dialog_exit_0": return new ExitDialogBindingImpl(component, view);
            case "layout/ad_unified_0": return new NativeAdBinding(component, view);
        }
        // Reached for tags that passed the check but have no entry in the table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one without the "layout/" prefix, yields 0, the no-match value.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            // The name runs from after the 7-character prefix to the last underscore, so inner
            // underscores stay: "layout/activity_call_result_0" gives "activity_call_result".
            // getInt(null) then reads that static field's id.
            return R.layout.class.getField(tag.substring("layout/".length(), tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR ids are never turned back into names.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No other mappers are added beside this one.
        return Collections.emptyList();
    }
}
