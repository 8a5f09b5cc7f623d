package billing

import app.bootstrap.PricingBundle
import app.bootstrap.SubscriptionPricingPlan
import payment.CheckoutAllowed
import payment.CheckoutBlocked
import payment.CheckoutDecision
import t6.CheckoutRequest

/**
 * Decides a checkout from the prices shown: a plan the pricing does not list is blocked
 * (plan_unavailable), and so are prices that are only the last known ones (pricing_stale);
 * otherwise the request names the plan and the pricing version it was priced by.
 */
fun resolveCheckout(pricing: PricingBundle, planId: String, flag: Boolean, pricingStale: Boolean): CheckoutDecision {
    if (pricing.plans.none { (it as SubscriptionPricingPlan).id == planId }) return CheckoutBlocked("plan_unavailable")
    if (pricingStale) return CheckoutBlocked("pricing_stale")
    return CheckoutAllowed(CheckoutRequest(planId, pricing.version))
}
