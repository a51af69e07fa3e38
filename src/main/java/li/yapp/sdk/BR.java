/*
 * Integer ids for the binding variables used in layouts, numbered 0 to 38 in alphabetical order of
 * their names. Binding classes pass these ids to setVariable and notifyPropertyChanged.
 */
package li.yapp.sdk;

/**
 * Ids of the data-binding variables (the names the binding mapper's BR lookup lists).
 */
public class BR {
  /**
   * 0 is the id data binding uses for a change to every variable at once.
   */
  public static final int _all = 0;

  public static final int appearance = 1;

  public static final int backgroundAppearance = 2;

  public static final int bottomSheetAppearance = 3;

  public static final int bottomSheetExpanded = 4;

  public static final int cell = 5;

  public static final int component = 6;

  public static final int componentInfo = 7;

  public static final int fieldInfo = 8;

  public static final int fromListOrConfirm = 9;

  public static final int groupName = 10;

  public static final int imageLabelsMargin = 11;

  public static final int info = 12;

  public static final int isLoading = 13;

  public static final int isSelected = 14;

  public static final int isSent = 15;

  public static final int isSubComponent = 16;

  public static final int item = 17;

  public static final int labelsBottomMargin = 18;

  public static final int labelsSideMargin = 19;

  public static final int loadedData = 20;

  public static final int onClickListener = 21;

  public static final int priceAndStockMargin = 22;

  public static final int priceInfo = 23;

  public static final int priceItem = 24;

  public static final int priceItemsGap = 25;

  public static final int readonly = 26;

  public static final int rootItem = 27;

  public static final int showDay = 28;

  public static final int showDivider = 29;

  public static final int showMonth = 30;

  public static final int showYear = 31;

  public static final int starCount = 32;

  public static final int subTitleAndTitleMargin = 33;

  public static final int text = 34;

  public static final int title = 35;

  public static final int titleAndPriceMargin = 36;

  /**
   * viewModel and viewmodel differ only in case and get separate ids. A layout's variable name
   * decides which one its binding uses.
   */
  public static final int viewModel = 37;

  /**
   * These are compile-time constants, so code compiled against them holds the numbers themselves,
   * and changing a value requires recompiling that code.
   */
  public static final int viewmodel = 38;
}
