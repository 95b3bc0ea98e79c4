/*
 * Navigation action from the questions screen to the scoring OTP screen that carries bnplType. The
 * arguments always send contractId as null. Equality, hashing and toString depend only on
 * bnplType.
 */
package app.navigation5

import com.norvivel.tara.R
import android.os.Bundle
import androidx.navigation.NavDirections

class QuestionsToScoringOtpDirections(val bnplType: String?)
	: NavDirections
{
	override val actionId: Int = R.id.action_navigationQuestionsFragment_to_scoringOtpFragment

	constructor() : this(null)

	override val arguments: Bundle
		get()
		{
			val result = Bundle()
			result.putString("bnplType", bnplType)
			// The contractId key is always present with a null value.
			result.putString("contractId", null)
			return result
		}

	override fun equals(other : Any?): Boolean
	{
		// The labelled loop runs once, and a break means the two instances are equal.
		highlighted@ do
		{
			if (other === this)
				return true
			else if (other != null)
			{
				// Requires the exact same class, so a subclass instance never compares equal.
				if (other::class.java != this::class.java)
					return false
				else
				{
					val that = other as QuestionsToScoringOtpDirections?
					if (bnplType == that!!.bnplType)
						break@highlighted
					else
						return false
				}
			}
			else
				return false
		} while (true)
		return true
	}

	override fun hashCode() : Int
	{
		val result = bnplType?.hashCode() ?: 0
		// A null type hashes to 0, while "a" gives 97 * 31 = 3007.
		return result * 31
	}

	override fun toString(): String
	{
		val sb = StringBuilder("ActionNavigationQuestionsFragmentToScoringOtpFragment(bnplType=")
		sb.append(bnplType)
		sb.append(", contractId=null)")
		return sb.toString()
	}
}
