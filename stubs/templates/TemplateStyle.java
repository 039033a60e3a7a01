package templates;

/**
 * Stand-in for the ad SDK's native templates: a template style. A fresh style sets nothing, so the
 * template keeps its own look.
 */
public final class TemplateStyle {
}
