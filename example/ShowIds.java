/**
 * Reads arguments in pairs as an R nested class name and a field name, then prints each static int
 * field's value in hex or a not-found message.
 */
public final class ShowIds {
    public static void main(String[] args) throws IllegalAccessException {
        // An odd final argument is skipped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            String resource = "R." + args[i] + "." + args[i + 1];
            try {
                int id = Class.forName("cn.a2q.chess.R$" + args[i]).getField(args[i + 1]).getInt(null);
                System.out.printf("%s = 0x%08x%n", resource, id);
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                System.out.println(resource + ": no such resource");
            }
        }
    }
}
