package quiz.viewmodel

import android.content.Context
import app.viewmodel.BaseViewModel

class QuizAnswerSheetViewModel(val mContext: Context) : BaseViewModel(mContext)
