package learnenglish.com.param;

/**
 * App parameters that MainActivity holds; none are read yet.
 */
public class Param_App {
}
