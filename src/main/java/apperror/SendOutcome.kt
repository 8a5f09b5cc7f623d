package apperror

/** The send outcome under the name the dispatcher uses. */
typealias SendOutcome = app.error.SubmitResult
