/*
 * Base for providers that subclasses complete with a priority, a spec and a way to apply it, while
 * createDefault returns SpecDefaults.create().
 */
package unnamed;

public abstract class AbstractSpecProvider implements SpecProvider {
    public AbstractSpecProvider() {
    }

    // The argument is not used.
    public AbstractSpecProvider(int ignored) {
    }

    public abstract int getPriority();

    public abstract SpecDefinition getSpec();

    public SpecDefinition createDefault() {
        return SpecDefaults.create();
    }

    public abstract void applySpec(SpecTarget target);
}
