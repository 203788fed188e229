/*
 * Maps layout resource ids to binding objects for the data binding library. A static
 * SparseIntArray turns each R.layout id into an internal id from 1 to 76. getDataBinder looks that
 * id up, reads the root view's tag, and sends ids 1 to 50 to createBindingsGroupOne and ids 51 to
 * 76 to createBindingsGroupTwo. Each group switches on the id, compares the tag with fixed strings
 * and constructs the matching binding, a Large class when the tag names layout-sw600dp. Unknown
 * layouts give null, a missing tag throws RuntimeException and an unmatched tag throws
 * IllegalArgumentException.
 */
package com.seltavik.ld.dict;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityCableSizeCalBinding;
import bindings.ActivityCalculatorsListBinding;
import bindings.ActivityExperimentTopicsBinding;
import bindings.ActivityHorsePowerWattCalBinding;
import bindings.ActivityPuzzleImageListBinding;
import bindings.ActivityTermlistBinding;
import bindings.DialogEeaConsentBinding;
import bindings.ActivityHorsePowerWattCalLargeBinding;
import bindings.SmallTermListItemBinding;
import bindings.ActivityBernoulliTheoremCalBinding;
import bindings.ActivityFavoritesBinding;
import bindings.ActivityQuizBinding;
import bindings.ActivityTermsdetailBinding;
import bindings.EventRecyclerViewBinding;
import bindings.ActivityBernoulliTheoremCalLargeBinding;
import bindings.ActivityListOfTermsBinding;
import bindings.TechadLayoutBinding;
import bindings.ActivityFeatureDetailViewBinding;
import bindings.ActivityQuotesListBinding;
import bindings.ActivityTermsdetailLargeImgViewBinding;
import bindings.FragmentFlyerBinding;
import bindings.ActivityListTipsBinding;
import bindings.TermDetailChildViewBinding;
import bindings.ActivityCableSizeCalLargeBinding;
import bindings.ActivityFrequencyWavelengthCalBinding;
import bindings.ActivityResistorColorCodeCalBinding;
import bindings.ActivityTorquePowerCalBinding;
import bindings.HistoricalCardlayoutBinding;
import bindings.ActivityFrequencyWavelengthCalLargeBinding;
import bindings.ActivityMarvelGridListBinding;
import bindings.ActivityResistorColorCodeCalLargeBinding;
import bindings.ActivityTorquePowerCalLargeBinding;
import bindings.TermDetailGroupViewBinding;
import bindings.ActivityMarvelGridListLargeBinding;
import bindings.ListItemCategoriesBinding;
import bindings.ActivityCalculatorsListLargeBinding;
import bindings.ActivityFullscreenViewBinding;
import bindings.ActivityScoreCardChangedBinding;
import bindings.ActivityVelocityOfSoundCalBinding;
import bindings.ListItemCategoriesLargeBinding;
import bindings.TermListTipsBinding;
import bindings.ActivityMillingSpeedCalBinding;
import bindings.ActivityVelocityOfSoundCalLargeBinding;
import bindings.ActivityCatlistBinding;
import bindings.ActivityFullscreenViewNewBinding;
import bindings.ActivityMillingSpeedCalLargeBinding;
import bindings.ActivitySearchBinding;
import bindings.ListItemVmBinding;
import bindings.TermsListItemIngBinding;
import bindings.ActivityVoltageCurrentResistancePowerCalBinding;
import bindings.ActivityCatlistIdiomsBinding;
import bindings.ActivityGetquillesBinding;
import bindings.ActivityMoreGameBinding;
import bindings.ActivitySelectCategoryForQuizBinding;
import bindings.ActivityVoltageCurrentResistancePowerCalLargeBinding;
import bindings.ListOfTermItemsBinding;
import bindings.TopicItemsBinding;
import bindings.ActivityGetquillesLargeBinding;
import bindings.ActivityCatlistIngredientBinding;
import bindings.ActivityOhmLawCalBinding;
import bindings.ActivitySelectCatlistBinding;
import bindings.ActivityYoungModulusCalBinding;
import bindings.NavigationLayoutBinding;
import bindings.UspCommonFeaturesBinding;
import bindings.ActivityCatlistIngredientLargeBinding;
import bindings.ActivityHelpBinding;
import bindings.ActivityOhmLawCalLargeBinding;
import bindings.ActivityYoungModulusCalLargeBinding;
import bindings.ActivitySettingBinding;
import bindings.NutrientChartBinding;
import bindings.UspFeatureItemBinding;
import bindings.ActivityContactUsOptionsBinding;
import bindings.ActivityHomeBinding;
import bindings.ActivityPowerFactorCalBinding;
import bindings.Bg3LayoutBinding;
import bindings.NutrientChartLargeBinding;
import bindings.ActivityHomeLargeBinding;
import bindings.ActivityPowerFactorCalLargeBinding;
import bindings.ActivitySimpleCalculatorsBinding;
import bindings.ZodiacListItemBinding;
import bindings.ActivityContributeBinding;
import bindings.ActivitySimpleCalculatorsLargeBinding;
import bindings.CalcListItemBinding;
import bindings.NutrientItemBinding;
import bindings.ActivityHomeLoginBinding;
import bindings.ActivityPremiumBinding;
import bindings.ActivityDifferentialPressureCalBinding;
import bindings.ActivitySplashBinding;
import bindings.CardMoreGamesBinding;
import bindings.NutrientValuesBinding;
import bindings.ActivityDifferentialPressureCalLargeBinding;
import bindings.ActivityHorsePowerCalBinding;
import bindings.ActivityPuzzleGameBinding;
import bindings.NutrientValuesLargeBinding;
import bindings.ActivityHorsePowerCalLargeBinding;
import bindings.ActivityPuzzleGameLargeBinding;
import bindings.ActivitySpotMeQuizBinding;
import bindings.DialogEditBinding;
import bindings.ActivityEventsCommonBinding;
import bindings.QuizListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, because the lookup table is static and every method works only from its
 * arguments and that table. It overrides both getDataBinder overloads and collectDependencies of
 * DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 76 with no gaps, sorted by layout name with the activity_ layouts
   * first. They are private to this class and unrelated to R.layout values. None is 0, which
   * matters because getDataBinder treats a lookup result of 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBERNOULLITHEOREMCAL = 1;
  private static final int LAYOUT_ACTIVITYCABLESIZECAL = 2;
  private static final int LAYOUT_ACTIVITYCALCULATORSLIST = 3;
  private static final int LAYOUT_ACTIVITYCATLIST = 4;
  private static final int LAYOUT_ACTIVITYCATLISTIDIOMS = 5;
  private static final int LAYOUT_ACTIVITYCATLISTINGREDIENT = 6;
  private static final int LAYOUT_ACTIVITYCONTACTUSOPTIONS = 7;
  private static final int LAYOUT_ACTIVITYCONTRIBUTE = 8;
  private static final int LAYOUT_ACTIVITYDIFFERENTIALPRESSURECAL = 9;
  private static final int LAYOUT_ACTIVITYEVENTSCOMMON = 10;
  private static final int LAYOUT_ACTIVITYEXPERIMENTTOPICS = 11;
  private static final int LAYOUT_ACTIVITYFAVORITES = 12;
  private static final int LAYOUT_ACTIVITYFEATUREDETAILVIEW = 13;
  private static final int LAYOUT_ACTIVITYFREQUENCYWAVELENGTHCAL = 14;
  private static final int LAYOUT_ACTIVITYFULLSCREENVIEW = 15;
  private static final int LAYOUT_ACTIVITYFULLSCREENVIEWNEW = 16;
  private static final int LAYOUT_ACTIVITYGETQUILLES = 17;
  private static final int LAYOUT_ACTIVITYHELP = 18;
  private static final int LAYOUT_ACTIVITYHOME = 19;
  private static final int LAYOUT_ACTIVITYHOMELOGIN = 20;
  private static final int LAYOUT_ACTIVITYHORSEPOWERCAL = 21;
  private static final int LAYOUT_ACTIVITYHORSEPOWERWATTCAL = 22;
  private static final int LAYOUT_ACTIVITYLISTOFTERMS = 23;
  private static final int LAYOUT_ACTIVITYLISTTIPS = 24;
  private static final int LAYOUT_ACTIVITYMARVELGRIDLIST = 25;
  private static final int LAYOUT_ACTIVITYMILLINGSPEEDCAL = 26;
  private static final int LAYOUT_ACTIVITYMOREGAME = 27;
  private static final int LAYOUT_ACTIVITYOHMLAWCAL = 28;
  private static final int LAYOUT_ACTIVITYPOWERFACTORCAL = 29;
  private static final int LAYOUT_ACTIVITYPREMIUM = 30;
  private static final int LAYOUT_ACTIVITYPUZZLEGAME = 31;
  private static final int LAYOUT_ACTIVITYPUZZLEIMAGELIST = 32;
  private static final int LAYOUT_ACTIVITYQUIZ = 33;
  private static final int LAYOUT_ACTIVITYQUOTESLIST = 34;
  private static final int LAYOUT_ACTIVITYRESISTORCOLORCODECAL = 35;
  private static final int LAYOUT_ACTIVITYSCORECARDCHANGED = 36;
  private static final int LAYOUT_ACTIVITYSEARCH = 37;
  private static final int LAYOUT_ACTIVITYSELECTCATEGORYFORQUIZ = 38;
  private static final int LAYOUT_ACTIVITYSELECTCATLIST = 39;
  private static final int LAYOUT_ACTIVITYSETTING = 40;
  private static final int LAYOUT_ACTIVITYSIMPLECALCULATORS = 41;
  private static final int LAYOUT_ACTIVITYSPLASH = 42;
  private static final int LAYOUT_ACTIVITYSPOTMEQUIZ = 43;
  private static final int LAYOUT_ACTIVITYTERMLIST = 44;
  private static final int LAYOUT_ACTIVITYTERMSDETAIL = 45;
  private static final int LAYOUT_ACTIVITYTERMSDETAILLARGEIMGVIEW = 46;
  private static final int LAYOUT_ACTIVITYTORQUEPOWERCAL = 47;
  private static final int LAYOUT_ACTIVITYVELOCITYOFSOUNDCAL = 48;
  private static final int LAYOUT_ACTIVITYVOLTAGECURRENTRESISTANCEPOWERCAL = 49;
  /**
   * Id 50 is the last one routed to createBindingsGroupOne, since (50 - 1) / 50 = 0. If
   * renumbering pushed an activity layout above 50, it would be sent to group two. That switch has
   * no case for it, so getDataBinder would return null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYYOUNGMODULUSCAL = 50;
  /**
   * Id 51 starts the second group, since (51 - 1) / 50 = 1. From here on, every constant names a
   * layout whose case lives in createBindingsGroupTwo.
   */
  private static final int LAYOUT_BG3LAYOUT = 51;
  private static final int LAYOUT_CALCLISTITEM = 52;
  private static final int LAYOUT_CARDMOREGAMES = 53;
  private static final int LAYOUT_DIALOGEDIT = 54;
  private static final int LAYOUT_DIALOGEEACONSENT = 55;
  private static final int LAYOUT_EVENTRECYCLERVIEW = 56;
  private static final int LAYOUT_FRAGMENTFLYER = 57;
  private static final int LAYOUT_HISTORICALCARDLAYOUT = 58;
  private static final int LAYOUT_LISTITEMCATEGORIES = 59;
  private static final int LAYOUT_LISTITEMVM = 60;
  private static final int LAYOUT_LISTOFTERMITEMS = 61;
  private static final int LAYOUT_NAVIGATIONLAYOUT = 62;
  private static final int LAYOUT_NUTRIENTCHART = 63;
  private static final int LAYOUT_NUTRIENTITEM = 64;
  private static final int LAYOUT_NUTRIENTVALUES = 65;
  private static final int LAYOUT_QUIZLISTITEM = 66;
  private static final int LAYOUT_SMALLTERMLISTITEM = 67;
  private static final int LAYOUT_TECHADLAYOUT = 68;
  private static final int LAYOUT_TERMDETAILCHILDVIEW = 69;
  private static final int LAYOUT_TERMDETAILGROUPVIEW = 70;
  private static final int LAYOUT_TERMLISTTIPS = 71;
  private static final int LAYOUT_TERMSLISTITEMING = 72;
  private static final int LAYOUT_TOPICITEMS = 73;
  private static final int LAYOUT_USPCOMMONFEATURES = 74;
  private static final int LAYOUT_USPFEATUREITEM = 75;
  /**
   * This is the highest id, and it equals both the number of puts into layoutCodes and the
   * capacity passed to its constructor. A new layout would take 77, and (77 - 1) / 50 = 1 still
   * routes it to group two. Group two covers ids up to 101 before the routing switch in
   * getDataBinder would need a third case.
   */
  private static final int LAYOUT_ZODIACLISTITEM = 76;

  /**
   * Keyed by R.layout resource id and valued by internal id. SparseIntArray keeps int keys in
   * sorted arrays and finds them by binary search without boxing; get(key) returns 0 when the key
   * is absent. The capacity of 76 matches the puts in the static block. The table is written only
   * in the static initializer and read by both getDataBinder overloads.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(76);
  static{
    // One put per internal id, in the same order as the constants above. Each line names a
    // distinct layout, so no put overwrites an earlier mapping.
    layoutCodes.put(R.layout.activity_bernoulli_theorem_cal, LAYOUT_ACTIVITYBERNOULLITHEOREMCAL);
    layoutCodes.put(R.layout.activity_cable_size_cal, LAYOUT_ACTIVITYCABLESIZECAL);
    layoutCodes.put(R.layout.activity_calculators_list, LAYOUT_ACTIVITYCALCULATORSLIST);
    layoutCodes.put(R.layout.activity_catlist, LAYOUT_ACTIVITYCATLIST);
    layoutCodes.put(R.layout.activity_catlist_idioms, LAYOUT_ACTIVITYCATLISTIDIOMS);
    layoutCodes.put(R.layout.activity_catlist_ingredient, LAYOUT_ACTIVITYCATLISTINGREDIENT);
    layoutCodes.put(R.layout.activity_contact_us_options, LAYOUT_ACTIVITYCONTACTUSOPTIONS);
    layoutCodes.put(R.layout.activity_contribute, LAYOUT_ACTIVITYCONTRIBUTE);
    layoutCodes.put(R.layout.activity_differential_pressure_cal, LAYOUT_ACTIVITYDIFFERENTIALPRESSURECAL);
    layoutCodes.put(R.layout.activity_events_common, LAYOUT_ACTIVITYEVENTSCOMMON);
    layoutCodes.put(R.layout.activity_experiment_topics, LAYOUT_ACTIVITYEXPERIMENTTOPICS);
    layoutCodes.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    layoutCodes.put(R.layout.activity_feature_detail_view, LAYOUT_ACTIVITYFEATUREDETAILVIEW);
    layoutCodes.put(R.layout.activity_frequency_wavelength_cal, LAYOUT_ACTIVITYFREQUENCYWAVELENGTHCAL);
    layoutCodes.put(R.layout.activity_fullscreen_view, LAYOUT_ACTIVITYFULLSCREENVIEW);
    layoutCodes.put(R.layout.activity_fullscreen_view_new, LAYOUT_ACTIVITYFULLSCREENVIEWNEW);
    layoutCodes.put(R.layout.activity_getquilles, LAYOUT_ACTIVITYGETQUILLES);
    layoutCodes.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    layoutCodes.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutCodes.put(R.layout.activity_home_login, LAYOUT_ACTIVITYHOMELOGIN);
    layoutCodes.put(R.layout.activity_horse_power_cal, LAYOUT_ACTIVITYHORSEPOWERCAL);
    layoutCodes.put(R.layout.activity_horse_power_watt_cal, LAYOUT_ACTIVITYHORSEPOWERWATTCAL);
    layoutCodes.put(R.layout.activity_list_of_terms, LAYOUT_ACTIVITYLISTOFTERMS);
    layoutCodes.put(R.layout.activity_list_tips, LAYOUT_ACTIVITYLISTTIPS);
    layoutCodes.put(R.layout.activity_marvel_grid_list, LAYOUT_ACTIVITYMARVELGRIDLIST);
    layoutCodes.put(R.layout.activity_milling_speed_cal, LAYOUT_ACTIVITYMILLINGSPEEDCAL);
    layoutCodes.put(R.layout.activity_more_game, LAYOUT_ACTIVITYMOREGAME);
    layoutCodes.put(R.layout.activity_ohm_law_cal, LAYOUT_ACTIVITYOHMLAWCAL);
    layoutCodes.put(R.layout.activity_power_factor_cal, LAYOUT_ACTIVITYPOWERFACTORCAL);
    layoutCodes.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    layoutCodes.put(R.layout.activity_puzzle_game, LAYOUT_ACTIVITYPUZZLEGAME);
    layoutCodes.put(R.layout.activity_puzzle_image_list, LAYOUT_ACTIVITYPUZZLEIMAGELIST);
    layoutCodes.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    layoutCodes.put(R.layout.activity_quotes_list, LAYOUT_ACTIVITYQUOTESLIST);
    layoutCodes.put(R.layout.activity_resistor_color_code_cal, LAYOUT_ACTIVITYRESISTORCOLORCODECAL);
    layoutCodes.put(R.layout.activity_score_card_changed, LAYOUT_ACTIVITYSCORECARDCHANGED);
    layoutCodes.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutCodes.put(R.layout.activity_select_category_for_quiz, LAYOUT_ACTIVITYSELECTCATEGORYFORQUIZ);
    layoutCodes.put(R.layout.activity_select_catlist, LAYOUT_ACTIVITYSELECTCATLIST);
    layoutCodes.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutCodes.put(R.layout.activity_simple_calculators, LAYOUT_ACTIVITYSIMPLECALCULATORS);
    layoutCodes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(R.layout.activity_spot_me_quiz, LAYOUT_ACTIVITYSPOTMEQUIZ);
    layoutCodes.put(R.layout.activity_termlist, LAYOUT_ACTIVITYTERMLIST);
    layoutCodes.put(R.layout.activity_termsdetail, LAYOUT_ACTIVITYTERMSDETAIL);
    layoutCodes.put(R.layout.activity_termsdetail_large_img_view, LAYOUT_ACTIVITYTERMSDETAILLARGEIMGVIEW);
    layoutCodes.put(R.layout.activity_torque_power_cal, LAYOUT_ACTIVITYTORQUEPOWERCAL);
    layoutCodes.put(R.layout.activity_velocity_of_sound_cal, LAYOUT_ACTIVITYVELOCITYOFSOUNDCAL);
    layoutCodes.put(R.layout.activity_voltage_current_resistance_power_cal, LAYOUT_ACTIVITYVOLTAGECURRENTRESISTANCEPOWERCAL);
    layoutCodes.put(R.layout.activity_young_modulus_cal, LAYOUT_ACTIVITYYOUNGMODULUSCAL);
    // From this line on, the mapped values are 51 and above, the ids that getDataBinder hands to
    // createBindingsGroupTwo.
    layoutCodes.put(R.layout.bg3_layout, LAYOUT_BG3LAYOUT);
    layoutCodes.put(R.layout.calc_list_item, LAYOUT_CALCLISTITEM);
    layoutCodes.put(R.layout.card_more_games, LAYOUT_CARDMOREGAMES);
    layoutCodes.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    layoutCodes.put(R.layout.dialog_eea_consent, LAYOUT_DIALOGEEACONSENT);
    layoutCodes.put(R.layout.event_recycler_view, LAYOUT_EVENTRECYCLERVIEW);
    layoutCodes.put(R.layout.fragment_flyer, LAYOUT_FRAGMENTFLYER);
    layoutCodes.put(R.layout.historical_cardlayout, LAYOUT_HISTORICALCARDLAYOUT);
    layoutCodes.put(R.layout.list_item_categories, LAYOUT_LISTITEMCATEGORIES);
    layoutCodes.put(R.layout.list_item_vm, LAYOUT_LISTITEMVM);
    layoutCodes.put(R.layout.list_of_term_items, LAYOUT_LISTOFTERMITEMS);
    layoutCodes.put(R.layout.navigation_layout, LAYOUT_NAVIGATIONLAYOUT);
    layoutCodes.put(R.layout.nutrient_chart, LAYOUT_NUTRIENTCHART);
    layoutCodes.put(R.layout.nutrient_item, LAYOUT_NUTRIENTITEM);
    layoutCodes.put(R.layout.nutrient_values, LAYOUT_NUTRIENTVALUES);
    layoutCodes.put(R.layout.quiz_list_item, LAYOUT_QUIZLISTITEM);
    layoutCodes.put(R.layout.small_term_list_item, LAYOUT_SMALLTERMLISTITEM);
    layoutCodes.put(R.layout.techad_layout, LAYOUT_TECHADLAYOUT);
    layoutCodes.put(R.layout.term_detail_child_view, LAYOUT_TERMDETAILCHILDVIEW);
    layoutCodes.put(R.layout.term_detail_group_view, LAYOUT_TERMDETAILGROUPVIEW);
    layoutCodes.put(R.layout.term_list_tips, LAYOUT_TERMLISTTIPS);
    layoutCodes.put(R.layout.terms_list_item_ing, LAYOUT_TERMSLISTITEMING);
    layoutCodes.put(R.layout.topic_items, LAYOUT_TOPICITEMS);
    layoutCodes.put(R.layout.usp_common_features, LAYOUT_USPCOMMONFEATURES);
    layoutCodes.put(R.layout.usp_feature_item, LAYOUT_USPFEATUREITEM);
    // Last of the 76 puts. A layout missing from this block gets 0 from layoutCodes.get, so
    // getDataBinder returns null for it even if a group switch has a case for its id.
    layoutCodes.put(R.layout.zodiac_list_item, LAYOUT_ZODIACLISTITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the tag strings listed for
   * that layout: "layout/<name>_0" yields the plain binding, and "layout-sw600dp/<name>_0" yields
   * the Large binding where that variant exists. Any other tag for a known id throws
   * IllegalArgumentException with the received tag in the message. component and view are passed
   * unchanged to the chosen constructor.
   */
  private final ViewDataBinding createBindingsGroupOne(DataBindingComponent component,
      View view, int internalId, Object tag){
    // The switch selects by internal id, not by tag. A view whose tag names a different layout
    // from the one requested is therefore rejected by that case's throw rather than bound as the
    // other layout.
    switch(internalId) {
      case LAYOUT_ACTIVITYBERNOULLITHEOREMCAL: {
        // The string literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, just fails the comparison and ends at the throw. Example: tag
        // "layout/activity_bernoulli_theorem_cal_0" produces ActivityBernoulliTheoremCalBinding.
        if ("layout/activity_bernoulli_theorem_cal_0".equals(tag)) {
          return new ActivityBernoulliTheoremCalBinding(component, view);
        }
        // The layout-sw600dp tag selects a separate Large class. Both classes are returned as
        // ViewDataBinding, so the caller gets whichever one matches the folder named in the tag.
        if ("layout-sw600dp/activity_bernoulli_theorem_cal_0".equals(tag)) {
          return new ActivityBernoulliTheoremCalLargeBinding(component, view);
        }
        // Reached when the id is known but the tag matches neither string, for example a tag
        // naming another layout or another resource folder. The message appends the tag's string
        // form.
        throw new IllegalArgumentException("The tag for activity_bernoulli_theorem_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCABLESIZECAL: {
        // The text before "/" names the resource folder and the rest names the layout, so a single
        // equals call checks both. Supporting a further folder qualifier for a layout would need
        // one more equals check in that layout's case.
        if ("layout/activity_cable_size_cal_0".equals(tag)) {
          return new ActivityCableSizeCalBinding(component, view);
        }
        if ("layout-sw600dp/activity_cable_size_cal_0".equals(tag)) {
          return new ActivityCableSizeCalLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cable_size_cal is invalid. Received: " + tag);
      }
      // Here the sw600dp string is tested first, while other cases test the plain one first. The
      // two strings differ, so at most one can match and the order never changes the result.
      case LAYOUT_ACTIVITYCALCULATORSLIST: {
        if ("layout-sw600dp/activity_calculators_list_0".equals(tag)) {
          return new ActivityCalculatorsListLargeBinding(component, view);
        }
        if ("layout/activity_calculators_list_0".equals(tag)) {
          return new ActivityCalculatorsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculators_list is invalid. Received: " + tag);
      }
      // Only the plain folder is accepted for activity_catlist, so a view tagged
      // "layout-sw600dp/activity_catlist_0" throws here. A wide-screen variant of this layout
      // would need its own tag check in this case.
      case LAYOUT_ACTIVITYCATLIST: {
        if ("layout/activity_catlist_0".equals(tag)) {
          return new ActivityCatlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catlist is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCATLISTIDIOMS: {
        if ("layout/activity_catlist_idioms_0".equals(tag)) {
          return new ActivityCatlistIdiomsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catlist_idioms is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCATLISTINGREDIENT: {
        if ("layout/activity_catlist_ingredient_0".equals(tag)) {
          return new ActivityCatlistIngredientBinding(component, view);
        }
        if ("layout-sw600dp/activity_catlist_ingredient_0".equals(tag)) {
          return new ActivityCatlistIngredientLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catlist_ingredient is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONTACTUSOPTIONS: {
        if ("layout/activity_contact_us_options_0".equals(tag)) {
          return new ActivityContactUsOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us_options is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONTRIBUTE: {
        if ("layout/activity_contribute_0".equals(tag)) {
          return new ActivityContributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribute is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDIFFERENTIALPRESSURECAL: {
        if ("layout/activity_differential_pressure_cal_0".equals(tag)) {
          return new ActivityDifferentialPressureCalBinding(component, view);
        }
        if ("layout-sw600dp/activity_differential_pressure_cal_0".equals(tag)) {
          return new ActivityDifferentialPressureCalLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_differential_pressure_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEVENTSCOMMON: {
        if ("layout/activity_events_common_0".equals(tag)) {
          return new ActivityEventsCommonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_events_common is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXPERIMENTTOPICS: {
        if ("layout/activity_experiment_topics_0".equals(tag)) {
          return new ActivityExperimentTopicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experiment_topics is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEATUREDETAILVIEW: {
        if ("layout/activity_feature_detail_view_0".equals(tag)) {
          return new ActivityFeatureDetailViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feature_detail_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFREQUENCYWAVELENGTHCAL: {
        if ("layout-sw600dp/activity_frequency_wavelength_cal_0".equals(tag)) {
          return new ActivityFrequencyWavelengthCalLargeBinding(component, view);
        }
        if ("layout/activity_frequency_wavelength_cal_0".equals(tag)) {
          return new ActivityFrequencyWavelengthCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequency_wavelength_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFULLSCREENVIEW: {
        if ("layout/activity_fullscreen_view_0".equals(tag)) {
          return new ActivityFullscreenViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_view is invalid. Received: " + tag);
      }
      // activity_fullscreen_view_new (id 16) and activity_fullscreen_view (id 15) are distinct
      // layouts. Comparison is on the whole string, so "layout/activity_fullscreen_view_0" cannot
      // match here even though the names share a prefix.
      case LAYOUT_ACTIVITYFULLSCREENVIEWNEW: {
        if ("layout/activity_fullscreen_view_new_0".equals(tag)) {
          return new ActivityFullscreenViewNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_view_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGETQUILLES: {
        if ("layout-sw600dp/activity_getquilles_0".equals(tag)) {
          return new ActivityGetquillesLargeBinding(component, view);
        }
        if ("layout/activity_getquilles_0".equals(tag)) {
          return new ActivityGetquillesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getquilles is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // activity_home accepts both folders, while activity_home_login (id 20) is a separate layout
      // that accepts only the plain tag.
      case LAYOUT_ACTIVITYHOME: {
        if ("layout-sw600dp/activity_home_0".equals(tag)) {
          return new ActivityHomeLargeBinding(component, view);
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOMELOGIN: {
        if ("layout/activity_home_login_0".equals(tag)) {
          return new ActivityHomeLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_login is invalid. Received: " + tag);
      }
      // activity_horse_power_cal (id 21) and activity_horse_power_watt_cal (id 22) are separate
      // layouts, each with its own pair of tags. Their strings differ in the middle, so a tag for
      // one never satisfies the other's case.
      case LAYOUT_ACTIVITYHORSEPOWERCAL: {
        if ("layout-sw600dp/activity_horse_power_cal_0".equals(tag)) {
          return new ActivityHorsePowerCalLargeBinding(component, view);
        }
        if ("layout/activity_horse_power_cal_0".equals(tag)) {
          return new ActivityHorsePowerCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horse_power_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHORSEPOWERWATTCAL: {
        if ("layout-sw600dp/activity_horse_power_watt_cal_0".equals(tag)) {
          return new ActivityHorsePowerWattCalLargeBinding(component, view);
        }
        if ("layout/activity_horse_power_watt_cal_0".equals(tag)) {
          return new ActivityHorsePowerWattCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horse_power_watt_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLISTOFTERMS: {
        if ("layout/activity_list_of_terms_0".equals(tag)) {
          return new ActivityListOfTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_of_terms is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLISTTIPS: {
        if ("layout/activity_list_tips_0".equals(tag)) {
          return new ActivityListTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_tips is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMARVELGRIDLIST: {
        if ("layout-sw600dp/activity_marvel_grid_list_0".equals(tag)) {
          return new ActivityMarvelGridListLargeBinding(component, view);
        }
        if ("layout/activity_marvel_grid_list_0".equals(tag)) {
          return new ActivityMarvelGridListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marvel_grid_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMILLINGSPEEDCAL: {
        if ("layout-sw600dp/activity_milling_speed_cal_0".equals(tag)) {
          return new ActivityMillingSpeedCalLargeBinding(component, view);
        }
        if ("layout/activity_milling_speed_cal_0".equals(tag)) {
          return new ActivityMillingSpeedCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_milling_speed_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMOREGAME: {
        if ("layout/activity_more_game_0".equals(tag)) {
          return new ActivityMoreGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_game is invalid. Received: " + tag);
      }
      // Plain tag first here. Example: "layout-sw600dp/activity_ohm_law_cal_0" fails the first
      // comparison and returns ActivityOhmLawCalLargeBinding. "layout-land/activity_ohm_law_cal_0"
      // fails both comparisons and throws.
      case LAYOUT_ACTIVITYOHMLAWCAL: {
        if ("layout/activity_ohm_law_cal_0".equals(tag)) {
          return new ActivityOhmLawCalBinding(component, view);
        }
        if ("layout-sw600dp/activity_ohm_law_cal_0".equals(tag)) {
          return new ActivityOhmLawCalLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ohm_law_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPOWERFACTORCAL: {
        if ("layout-sw600dp/activity_power_factor_cal_0".equals(tag)) {
          return new ActivityPowerFactorCalLargeBinding(component, view);
        }
        if ("layout/activity_power_factor_cal_0".equals(tag)) {
          return new ActivityPowerFactorCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_factor_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPUZZLEGAME: {
        if ("layout/activity_puzzle_game_0".equals(tag)) {
          return new ActivityPuzzleGameBinding(component, view);
        }
        if ("layout-sw600dp/activity_puzzle_game_0".equals(tag)) {
          return new ActivityPuzzleGameLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_game is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPUZZLEIMAGELIST: {
        if ("layout/activity_puzzle_image_list_0".equals(tag)) {
          return new ActivityPuzzleImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_image_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUIZ: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUOTESLIST: {
        if ("layout/activity_quotes_list_0".equals(tag)) {
          return new ActivityQuotesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESISTORCOLORCODECAL: {
        if ("layout-sw600dp/activity_resistor_color_code_cal_0".equals(tag)) {
          return new ActivityResistorColorCodeCalLargeBinding(component, view);
        }
        if ("layout/activity_resistor_color_code_cal_0".equals(tag)) {
          return new ActivityResistorColorCodeCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resistor_color_code_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCORECARDCHANGED: {
        if ("layout/activity_score_card_changed_0".equals(tag)) {
          return new ActivityScoreCardChangedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_card_changed is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTCATEGORYFORQUIZ: {
        if ("layout/activity_select_category_for_quiz_0".equals(tag)) {
          return new ActivitySelectCategoryForQuizBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category_for_quiz is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTCATLIST: {
        if ("layout/activity_select_catlist_0".equals(tag)) {
          return new ActivitySelectCatlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_catlist is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIMPLECALCULATORS: {
        if ("layout-sw600dp/activity_simple_calculators_0".equals(tag)) {
          return new ActivitySimpleCalculatorsLargeBinding(component, view);
        }
        if ("layout/activity_simple_calculators_0".equals(tag)) {
          return new ActivitySimpleCalculatorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_calculators is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPOTMEQUIZ: {
        if ("layout/activity_spot_me_quiz_0".equals(tag)) {
          return new ActivitySpotMeQuizBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spot_me_quiz is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTERMLIST: {
        if ("layout/activity_termlist_0".equals(tag)) {
          return new ActivityTermlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_termlist is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTERMSDETAIL: {
        if ("layout/activity_termsdetail_0".equals(tag)) {
          return new ActivityTermsdetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_termsdetail is invalid. Received: " + tag);
      }
      // activity_termsdetail_large_img_view is its own layout with id 46 and accepts only the
      // plain tag. The word large in its name does not make it the layout-sw600dp variant of
      // activity_termsdetail, which at id 45 also accepts only the plain tag.
      case LAYOUT_ACTIVITYTERMSDETAILLARGEIMGVIEW: {
        if ("layout/activity_termsdetail_large_img_view_0".equals(tag)) {
          return new ActivityTermsdetailLargeImgViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_termsdetail_large_img_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTORQUEPOWERCAL: {
        if ("layout/activity_torque_power_cal_0".equals(tag)) {
          return new ActivityTorquePowerCalBinding(component, view);
        }
        if ("layout-sw600dp/activity_torque_power_cal_0".equals(tag)) {
          return new ActivityTorquePowerCalLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_torque_power_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVELOCITYOFSOUNDCAL: {
        if ("layout-sw600dp/activity_velocity_of_sound_cal_0".equals(tag)) {
          return new ActivityVelocityOfSoundCalLargeBinding(component, view);
        }
        if ("layout/activity_velocity_of_sound_cal_0".equals(tag)) {
          return new ActivityVelocityOfSoundCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_velocity_of_sound_cal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVOLTAGECURRENTRESISTANCEPOWERCAL: {
        if ("layout-sw600dp/activity_voltage_current_resistance_power_cal_0".equals(tag)) {
          return new ActivityVoltageCurrentResistancePowerCalLargeBinding(component, view);
        }
        if ("layout/activity_voltage_current_resistance_power_cal_0".equals(tag)) {
          return new ActivityVoltageCurrentResistancePowerCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voltage_current_resistance_power_cal is invalid. Received: " + tag);
      }
      // Last case of this group, id 50. It tests the sw600dp string before the plain one.
      case LAYOUT_ACTIVITYYOUNGMODULUSCAL: {
        if ("layout-sw600dp/activity_young_modulus_cal_0".equals(tag)) {
          return new ActivityYoungModulusCalLargeBinding(component, view);
        }
        if ("layout/activity_young_modulus_cal_0".equals(tag)) {
          return new ActivityYoungModulusCalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_modulus_cal is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Through getDataBinder this does not happen,
    // because only ids 1 to 50 are routed here and every case either returns or throws.
    return null;
  }

  /**
   * Uses the same tag-matching scheme as createBindingsGroupOne, for ids 51 to 76, the layouts
   * whose names do not begin with activity_. Most cases accept only the plain layout tag. An
   * unmatched tag throws IllegalArgumentException, and an id outside this range falls through to
   * return null.
   */
  private final ViewDataBinding createBindingsGroupTwo(DataBindingComponent component,
      View view, int internalId, Object tag){
    switch(internalId) {
      // Cases follow id order from 51 upward. That order is only for reading, because switch
      // dispatch does not depend on the order of its cases.
      case LAYOUT_BG3LAYOUT: {
        if ("layout/bg3_layout_0".equals(tag)) {
          return new Bg3LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bg3_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CALCLISTITEM: {
        if ("layout/calc_list_item_0".equals(tag)) {
          return new CalcListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calc_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_CARDMOREGAMES: {
        if ("layout/card_more_games_0".equals(tag)) {
          return new CardMoreGamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_more_games is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEDIT: {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new DialogEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      // dialog_edit (id 54) and dialog_eea_consent (id 55) are separate layouts, and each accepts
      // a single plain tag.
      case LAYOUT_DIALOGEEACONSENT: {
        if ("layout/dialog_eea_consent_0".equals(tag)) {
          return new DialogEeaConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eea_consent is invalid. Received: " + tag);
      }
      case LAYOUT_EVENTRECYCLERVIEW: {
        if ("layout/event_recycler_view_0".equals(tag)) {
          return new EventRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_recycler_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFLYER: {
        if ("layout/fragment_flyer_0".equals(tag)) {
          return new FragmentFlyerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flyer is invalid. Received: " + tag);
      }
      case LAYOUT_HISTORICALCARDLAYOUT: {
        if ("layout/historical_cardlayout_0".equals(tag)) {
          return new HistoricalCardlayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for historical_cardlayout is invalid. Received: " + tag);
      }
      // One of the three layouts in this group with a layout-sw600dp variant; nutrient_chart and
      // nutrient_values are the others. Removing the variant tag check here would make views
      // inflated on wide screens throw.
      case LAYOUT_LISTITEMCATEGORIES: {
        if ("layout/list_item_categories_0".equals(tag)) {
          return new ListItemCategoriesBinding(component, view);
        }
        if ("layout-sw600dp/list_item_categories_0".equals(tag)) {
          return new ListItemCategoriesLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_categories is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMVM: {
        if ("layout/list_item_vm_0".equals(tag)) {
          return new ListItemVmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vm is invalid. Received: " + tag);
      }
      case LAYOUT_LISTOFTERMITEMS: {
        if ("layout/list_of_term_items_0".equals(tag)) {
          return new ListOfTermItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_of_term_items is invalid. Received: " + tag);
      }
      case LAYOUT_NAVIGATIONLAYOUT: {
        if ("layout/navigation_layout_0".equals(tag)) {
          return new NavigationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_layout is invalid. Received: " + tag);
      }
      // Plain tag first. Example: "layout-sw600dp/nutrient_chart_0" fails the first equals and
      // returns NutrientChartLargeBinding from the second.
      case LAYOUT_NUTRIENTCHART: {
        if ("layout/nutrient_chart_0".equals(tag)) {
          return new NutrientChartBinding(component, view);
        }
        if ("layout-sw600dp/nutrient_chart_0".equals(tag)) {
          return new NutrientChartLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrient_chart is invalid. Received: " + tag);
      }
      case LAYOUT_NUTRIENTITEM: {
        if ("layout/nutrient_item_0".equals(tag)) {
          return new NutrientItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrient_item is invalid. Received: " + tag);
      }
      // This case tests the sw600dp string first, the reverse of nutrient_chart above. Because the
      // two strings are distinct, the result is the same either way.
      case LAYOUT_NUTRIENTVALUES: {
        if ("layout-sw600dp/nutrient_values_0".equals(tag)) {
          return new NutrientValuesLargeBinding(component, view);
        }
        if ("layout/nutrient_values_0".equals(tag)) {
          return new NutrientValuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrient_values is invalid. Received: " + tag);
      }
      case LAYOUT_QUIZLISTITEM: {
        if ("layout/quiz_list_item_0".equals(tag)) {
          return new QuizListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_SMALLTERMLISTITEM: {
        if ("layout/small_term_list_item_0".equals(tag)) {
          return new SmallTermListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for small_term_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_TECHADLAYOUT: {
        if ("layout/techad_layout_0".equals(tag)) {
          return new TechadLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for techad_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TERMDETAILCHILDVIEW: {
        if ("layout/term_detail_child_view_0".equals(tag)) {
          return new TermDetailChildViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for term_detail_child_view is invalid. Received: " + tag);
      }
      case LAYOUT_TERMDETAILGROUPVIEW: {
        if ("layout/term_detail_group_view_0".equals(tag)) {
          return new TermDetailGroupViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for term_detail_group_view is invalid. Received: " + tag);
      }
      case LAYOUT_TERMLISTTIPS: {
        if ("layout/term_list_tips_0".equals(tag)) {
          return new TermListTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for term_list_tips is invalid. Received: " + tag);
      }
      case LAYOUT_TERMSLISTITEMING: {
        if ("layout/terms_list_item_ing_0".equals(tag)) {
          return new TermsListItemIngBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_list_item_ing is invalid. Received: " + tag);
      }
      case LAYOUT_TOPICITEMS: {
        if ("layout/topic_items_0".equals(tag)) {
          return new TopicItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_items is invalid. Received: " + tag);
      }
      case LAYOUT_USPCOMMONFEATURES: {
        if ("layout/usp_common_features_0".equals(tag)) {
          return new UspCommonFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for usp_common_features is invalid. Received: " + tag);
      }
      case LAYOUT_USPFEATUREITEM: {
        if ("layout/usp_feature_item_0".equals(tag)) {
          return new UspFeatureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for usp_feature_item is invalid. Received: " + tag);
      }
      // Last case, id 76. The tag must be exactly "layout/zodiac_list_item_0", because equals is
      // exact and case-sensitive. A different case, suffix or trailing space ends at the throw.
      case LAYOUT_ZODIACLISTITEM: {
        if ("layout/zodiac_list_item_0".equals(tag)) {
          return new ZodiacListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zodiac_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 76; every case above either returns or throws.
    return null;
  }

  /**
   * Returns the other mappers the data binding library should also consult. The list is built
   * fresh on each call and holds one instance of the androidx base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's name. Without the
    // package prefix, DataBinderMapperImpl would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It maps layoutId to an internal id, requires a non-null
   * tag on view, picks a group by integer division and lets that group match the tag. It returns
   * null when layoutId is not in the table and throws RuntimeException on a null tag. An unmatched
   * tag makes the group throw IllegalArgumentException, and a null view for a known layout fails
   * with NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout resource id. For a key absent from layoutCodes, SparseIntArray.get
    // returns 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Internal ids start at 1, so 0 means the layout is not handled here. The method then skips
    // the tag check entirely and returns null, even for an untagged view.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the folder and layout name that the group methods compare
      // against.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked here, before routing, so the group methods never receive a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Group index = (internal id - 1) / 50. Example: activity_young_modulus_cal has id 50, and
        // 49 / 50 = 0, so it is handled here.
        case 0: {
          return createBindingsGroupOne(component, view, localizedLayoutId, tag);
        }
        // Example: bg3_layout has id 51, and (51 - 1) / 50 = 1; zodiac_list_item has id 76, and 75
        // / 50 = 1. Ids 1 to 76 only give 0 or 1, so this switch has no other case.
        case 1: {
          return createBindingsGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a group index other than 0 or 1, which ids 1 to 76
    // never produce.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. It returns null for a null or empty array
   * and for unknown layouts. It throws RuntimeException when the first view of a known layout has
   * no tag, and otherwise also returns null, because no layout in this table is built from a view
   * array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; 0 means the layout is not handled here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and later entries of the array are not read. A null
      // element at index 0 fails with NullPointerException at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, including a known layout whose first view has a tag.
    return null;
  }
}
