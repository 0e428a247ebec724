/*
 * Login task bundling its steps, variables and report URL; JSON keys match property names.
 */
package com.talvalor.portal.data.api

data class FormServiceLogin(
    val taskId: String,
    val loginType: String,
    val accountId: String,
    val steps: List<LoginStep>,
    val variables: FormServiceVariables,
    val reportUrl: String
)
