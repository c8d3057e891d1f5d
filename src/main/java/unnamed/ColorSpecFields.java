package unnamed;

public class ColorSpecFields {
    /**
     * These are static, so they are built once and shared by all instances.
     */
    public static final qg5.a EF_NAMES =
            qg5.a.a("ef");
    public static final qg5.a NM_V_NAMES = qg5.a.a("nm", "v");

    public jj primaries;
    public kj transfer;
    public kj matrix;
    public kj range;
    public kj chromaSiting;
  }
