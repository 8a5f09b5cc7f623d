package components

import publishing.Publisher

/** Stand-in for a container's publisher handed to components that may not publish. */
class RestrictedPublisher : Publisher
