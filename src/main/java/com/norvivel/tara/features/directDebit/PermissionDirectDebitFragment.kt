/*
 * Shows the direct debit permissions of one account as a list. configureUI attaches an adapter
 * whose item clicks go to CallbackDispatcher, and configureObservers feeds the view model's
 * permission list into that adapter. A load for args.accountNumber runs once the fragment is
 * resumed. It runs again whenever another destination writes the "delete_permission_new" entry
 * into this back stack entry's saved state.
 */
package com.norvivel.tara.features.directDebit

import com.norvivel.tara.R
import app.ui.callbacks3.CallbackDispatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import com.norvivel.tara.databinding.FragmentDirectDebitPermissionsBinding

class PermissionDirectDebitFragment :
    BaseFragment<PermissionDirectDebitViewModel, FragmentDirectDebitPermissionsBinding>(
        FragmentDirectDebitPermissionsBinding::inflate,
        R.string.title_direct_debit_permissions
    ) {

    val args: PermissionDirectDebitFragmentArgs by navArgs()

    lateinit var permissionAdapter: PermissionDirectDebitAdapter

    private fun cancelPermission(response: PermissionResponseDto?) {
        // Navigates to the cancel screen only when both the response and its permissionId are
        // non-null; otherwise the call does nothing.
        response?.let { model ->
            model.permissionId?.let {
                findNavController().navigate(
                    PermissionDirectDebitFragmentDirections.actionPermissionToCancelPermission(
                        it
                    )
                )
            }
        }
    }

    override fun configureUI() {
        // This lateinit adapter must be assigned before afterGetAllPermissionSet runs, or that
        // call throws.
        permissionAdapter = PermissionDirectDebitAdapter { response ->
            CallbackDispatcher(this, 13)(response)
        }

        binding?.rvPermissionDirectDebit?.let {
            it.adapter = permissionAdapter
        }
    }

    override fun configureObservers() {
        viewModel.allPermissionResult.observe(
            viewLifecycleOwner,
            Observer(::afterGetAllPermissionSet)
        )

        // The value itself is ignored, so any write to this key triggers a reload, including a
        // value that is already present when observation starts.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("delete_permission_new")
            ?.observe(viewLifecycleOwner) {
                lifecycleScope.launchWhenResumed {
                    viewModel.getAllPermission(args.accountNumber)
                }
            }

        lifecycleScope.launchWhenResumed {
            viewModel.getAllPermission(args.accountNumber)
        }
    }

    private fun afterGetAllPermissionSet(response: List<PermissionResponseDto>?) {
        permissionAdapter.submitList(response)
    }
}
