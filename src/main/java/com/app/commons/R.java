package com.app.commons;

public final class R {
  private R() {}

  public static final class id {
    public static int rename_simple_hint = 2131363072;
    public static int rename_simple_holder = 2131363073;
    public static int rename_simple_radio_append = 2131363074;
    public static int rename_simple_radio_group = 2131363075;
    public static int rename_simple_radio_prepend = 2131363076;
    public static int rename_simple_value = 2131363077;

    private id() {}
  }

  public static final class layout {
    public static int tab_rename_simple = 2131558656;

    private layout() {}
  }

  public static final class string {
    public static int rename_append = 2131953152;
    public static int rename_prepend = 2131953153;

    private string() {}
  }
}
