import io.qase.client.v1.models.TestCaseParametercreate;

/**
 * Reads the JSON text given as the argument into the one parameter kind that fits it, and prints
 * that kind and the JSON written back. JSON that fits none or more than one kind exits with 1.
 */
public class Example {
    public static void main(String[] args) {
        try {
            // With no argument, or for the JSON text null (read as null), a later throw still
            // lands in the catch and exits with 1.
            TestCaseParametercreate parameter = TestCaseParametercreate.fromJson(args[0]);
            System.out.println(parameter.getActualInstance().getClass().getSimpleName());
            System.out.println(parameter.toJson());
        } catch (Exception e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
