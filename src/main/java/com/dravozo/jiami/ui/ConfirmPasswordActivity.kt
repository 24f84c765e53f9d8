/*
 * Runs a scientific calculator screen that also checks for a stored password: each key appends a
 * visible symbol to the edit text and an internal code to `expression`, and when the input ends
 * with the password the screen either closes or opens MainActivity, depending on the
 * "isOpenSecret" extra. Pressing equals checks `expression` one character pair at a time, splits
 * it into tokens, turns them into postfix order with an operator stack ranked by operatorPriority,
 * and evaluates that list with a second stack of numeric strings. The display and `expression` are
 * always changed together, because delete relies on their ends matching.
 */
package com.dravozo.jiami.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.HideHeadClickListener
import app.util.helper.AdReportUtils
import app.util.helper.ConfigStore
import com.dravozo.jiami.databinding.ActivityConfrimPasswordBinding
import java.util.Stack
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Confirm Password
 *
 */
class ConfirmPasswordActivity : AppCompatActivity() {
    /**
     * The form that equal parses, not the display text: functions are single letters (c, s, t, l,
     * o, g), e and π are stored as e and p, and % is stored as "*0.01".
     */
    private val expression = StringBuilder()
    /**
     * Assigned in onCreate, and every key handler writes through it, so no handler may run before
     * that.
     */
    lateinit var binding: ActivityConfrimPasswordBinding
    private val logTag = "CalculatorActivity"

    /**
     * set to 1 when the expression is invalid or cannot be evaluated
     */
    private var errorFlag = 0


    /**
     * decide is open secret
     */
    private var openSecret = false
    /**
     * store secretPassword
     */
    private var secretPassword = ""

    /**
     * click btn to generate angle symbol
     */
    fun angle(view: View?) {
        // Stored as the same character with no letter code, so delete removes it as a single
        // character from both strings.
        binding.etExpression.append("°")
        expression.append("°")
    }

    /**
     * click btn to generate num; typing the secret password leaves this screen
     */
    fun clickButton(view: View) {
        // The handler must only be attached to Buttons, or this cast throws; digit, dot and
        // parenthesis keys go into `expression` exactly as labelled.
        val button = view as Button
        binding.etExpression.append(button.text)
        expression.append(button.text)
        // Checked after every key against the end of the whole input, so any earlier keys are
        // ignored; with password "1234", the input "991234" also matches.
        if(expression.endsWith(secretPassword)){
            // Without the extra, finish() returns to the previous screen; with it, MainActivity is
            // started on top of this one.
            if(!openSecret){
                finish()
            }else{
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    /**
     * click btn to generate cosine symbol
     */
    fun cos(view: View?) {
        binding.etExpression.append("cos")
        // The display gains three letters but `expression` gains one, which is why delete looks up
        // the pair in its map.
        expression.append("c")
    }

    /**
     * Deletes the last character from EditText and expression
     */
    fun delete(view: View?) {
        val currentExpression = binding.etExpression.text.toString()
        if (currentExpression.isNotEmpty() && expression.isNotEmpty()) {
            // A function key shows its name for one letter, and % shows one sign for "*0.01", so
            // such a key is taken back whole from both.
            val key = mapOf("c" to "cos", "s" to "sin", "t" to "tan", "l" to "ln", "o" to "log", "*0.01" to "%").entries
                .firstOrNull { expression.endsWith(it.key) && currentExpression.endsWith(it.value) }
            // For example, with display "2+cos" and expression "2+c", the entry c/cos matches, so
            // the display loses 3 characters and `expression` loses 1, leaving "2+" in both; with
            // no match, each loses one character.
            binding.etExpression.setText(currentExpression.substring(0, currentExpression.length - (key?.value?.length ?: 1)))
            expression.delete(expression.length - (key?.key?.length ?: 1), expression.length)
        }
    }

    /**
     * click btn to generate division symbol
     */
    fun div(view: View?) {
        binding.etExpression.append("/")
        expression.append("/")
    }

    /**
     * clear all
     */
    fun empty(view: View?) {
        // Both are cleared together so that delete and equal see matching contents.
        binding.etExpression.setText("")
        expression.delete(0, expression.length)
    }

    /**
     * Validates the expression and, if it is legal, evaluates it and appends the result
     */
    fun equal(view: View?) {
        // Reset on every press, because any check below can only set it to 1 and nothing ever
        // clears it.
        errorFlag = INITIAL_VALUE
        if (expression.isEmpty()) { //判空
            errorFlag = 1
        }
        // A single character can only be a digit, e or p; for example, "(" alone is rejected.
        if (expression.length == 1 && "0123456789ep".indexOf(expression[0]) == -1) { //判单个是否符号
            errorFlag = 1
        }
        // Each adjacent pair is checked. i stops at length-2, so expression[i+1] is always in
        // range, and the loop runs to the end even after a failure.
        if (expression.length > 1) {
            var i = 0
            while (i < expression.length - 1) {
                val s = expression[i].toString()
                if ("losctg(0123456789ep".indexOf(expression[0]) == -1) { //判首字符是否合法
                    errorFlag = 1
                }
                if ("+-*/^".indexOf(s) >= 0) {
                    // A binary operator must be followed by an operand, a function or '(', so
                    // "2+*3" is rejected.
                    if ("0123456789losctg(ep".indexOf(expression[i + 1]) == -1) { //判+-*/^的下一位是否合法
                        errorFlag = 1
                    }
                }
                if (expression[i] == '.') {
                    if ("0123456789".indexOf(expression[i + 1]) == -1) { //判.的下一位是否合法
                        errorFlag = 1
                    }
                }
                if (expression[i] == '!') {
                    if ("+-*/^)".indexOf(expression[i + 1]) == -1) {
                        errorFlag = 1
                    }
                }
                if ("losctg".indexOf(s) >= 0) {
                    if ("0123456789(ep".indexOf(expression[i + 1]) == -1) { //判losctg的下一位是否合法
                        errorFlag = 1
                    }
                }
                // Rejects input that starts with "00", as in "003".
                if (expression[0] == '0' && expression[1] == '0') { //判首两位数是否重复0
                    errorFlag = 1
                }
                if (i >= 1) {
                    // Rules for a zero inside the input. For example, in "2+05" the zero follows
                    // '+', and the next character '5' is not an operator, '.', '!' or ')', so the
                    // input is rejected.
                    if (expression[i] == '0') { //判数字为0时的上一位下一位是否合法
                        var j = i - 1
                        if ("0123456789.".indexOf(expression[j]) == -1) {
                            if ("+-*/.!^)".indexOf(expression[i + 1]) == -1) {
                                errorFlag = 1
                            }
                        }
                        if (expression[j] == '.') { //判.上一位合法性 为0下一位合法性
                            if ("0123456789+-*/.^)".indexOf(expression[i + 1]) == -1) {
                                errorFlag = 1
                            }
                        }
                        var cnt = 0
                        // Walks back through the current number until it reaches an operator, a
                        // function letter, '(' or index 0, counting dots on the way.
                        while (j > 0) { //判数字串中.的个数，及将其与0的合法性相结合进行判断
                            if ("(+-*/^glosct".indexOf(expression[j]) < 0) {
                                if (expression[j] == '.') {
                                    cnt++
                                }
                                j--
                            } else {
                                break
                            }
                        }
                        if ((cnt == 0 && expression[j] == '0') ||
                            ("0123456789+-*/.!^)".indexOf(expression[i + 1]) == -1)
                        ) {
                            errorFlag = 1
                        }
                        if (cnt == 1) {
                            if ("0123456789+-*/.^)".indexOf(expression[i + 1]) == -1) {
                                errorFlag = 1
                            }
                        }
                        // For example, in "1.2.05" the zero at index 4 finds two dots before it,
                        // so the input is rejected.
                        if (cnt > 1) {
                            errorFlag = 1
                        }
                    }
                }
                // A nonzero digit must be followed by a digit, an operator, '.', '!' or ')', so
                // "2(" and "2sin" are rejected.
                if ("123456789".indexOf(expression[i]) >= 0) {
                    if ("0123456789+-*/.!^)".indexOf(expression[i + 1]) == -1) {
                        errorFlag = 1
                    }
                }
                if (expression[i] == '(') {
                    if ("0123456789locstg(ep".indexOf(expression[i + 1]) == -1) { //判(的下一位
                        errorFlag = 1
                    }
                }
                if (expression[i] == ')') {
                    if ("+-*/!^)".indexOf(expression[i + 1]) == -1) {
                        errorFlag = 1
                    }
                }
                // Rechecked on every pass: the last character must be a digit, '!', ')', e or p,
                // so "3+" is rejected.
                if ("0123456789!)ep".indexOf(expression[expression.length - 1]) == -1) { //判尾位合法性
                    errorFlag = 1
                }

                // Rejects a second dot in the same number, but only from index 3 on; in "1.2.3",
                // the dot at index 3 scans back past '2' to the dot at index 1.
                if (i > 2) { //字符串中有无重复.
                    if (expression[i] == '.') {
                        var j = i - 1
                        var cnt = 0
                        while (j > 0) {
                            if ("(+-*/^glosct".indexOf(expression[j]) < 0) {
                                if (expression[j] == '.') {
                                    cnt++
                                }
                                j--
                            } else {
                                break
                            }
                        }
                        if (cnt > 0) {
                            errorFlag = 1
                        }
                    }
                }
                // A constant must be followed by an operator or ')', so "ep" and "2e"-style chains
                // into digits are rejected.
                if ("ep".indexOf(expression[i]) >= 0) {
                    if ("+-*/^)".indexOf(expression[i + 1]) == -1) {
                        errorFlag = 1
                    }
                }
                i++
            }
        }
        if (errorFlag == 0) {
            val exp = expression.toString()
            // 存放中缀表达式
            val infixExpression: MutableList<String> = java.util.ArrayList()
            var index = 0
            do {
                val symbol = exp[index]
                // Operators, parentheses and function letters each become a one-character token.
                if ("+-*/^!logsct()".indexOf(exp[index]) >= 0) {
                    index++
                    infixExpression.add("" + symbol)
                } else if (exp[index] == 'e' || exp[index] == 'p') {
                    index++
                    infixExpression.add("" + symbol)
                } else if ("0123456789".indexOf(exp[index]) >= 0) {
                    val number = StringBuilder()
                    // Gathers digits and dots into one token, so "12.5+3" becomes ["12.5", "+",
                    // "3"]; validation ensures a number never starts with a dot.
                    while ((index < exp.length) && "0123456789.".indexOf(exp[index]) >= 0) {
                        number.append(exp[index])
                        index++
                    }
                    infixExpression.add(number.toString())
                }
            } while (index < exp.length)
            Log.d(logTag, "equal:infixExpression " + infixExpression)

            // 运算符栈
            val stack = Stack<String>()
            val suffixExpression: MutableList<String> = ArrayList()
            // 遍历集合, 得到后缀表达式的集合
            if (!infixExpression.isEmpty()) { //若字符串非空
                for (value in infixExpression) {
                    // isNumber looks only at the first character, so e and p tokens go straight to
                    // the output like numbers.
                    if (isNumber(value)) {
                        suffixExpression.add(value)
                    } else if (value.get(0) == '(') {
                        stack.push(value)
                    } else if (isOperator(value) && value.get(0) != '(') {
                        if (stack.isEmpty() && value[0] != ')') {
                            stack.push(value)
                        } else {
                            if (value[0] != ')') {
                                // A token of higher priority than the stack top is pushed, and so
                                // is ^ or a function on one of equal priority (they group from the
                                // right). Otherwise it first pops higher or equal operators,
                                // stopping at '(', so "8-2-1" gives [8, 2, -, 1, -] and "2*3+4"
                                // gives [2, 3, *, 4, +].
                                if (operatorPriority(stack.peek()) < operatorPriority(value) ||
                                    operatorPriority(value) > 2 && operatorPriority(stack.peek()) == operatorPriority(value)) {
                                    stack.push(value)
                                } else {
                                    while (!stack.isEmpty() && "(" != stack.peek()) {
                                        if (operatorPriority(value) <= operatorPriority(stack.peek())) {
                                            val pop = stack.pop()
                                            suffixExpression.add(pop)
                                        } else {
                                            break
                                        }
                                    }
                                    stack.push(value)
                                }
                            } else {
                                if (value[0] == ')') {
                                    // Moves every operator above the matching '(' to the output,
                                    // then discards the '(' itself; the ')' is never pushed.
                                    while (stack.isNotEmpty() && stack.peek()[0] != '(') {
                                        val pop = stack.pop()
                                        suffixExpression.add(pop)
                                    }
                                    // A ')' with no '(' before it cannot be evaluated.
                                    if (stack.isEmpty()) errorFlag = 1 else stack.pop()
                                }
                            }
                        }
                    }
                }
                // Any operators left over are output from the top of the stack down, so "2+3*4"
                // ends as [2, 3, 4, *, +].
                while (!stack.isEmpty()) {
                    val pop = stack.pop()
                    suffixExpression.add(pop)
                }
            } else {
                // Only reached if no token was produced; the display is then cleared.
                binding.etExpression.setText("")
            }
            Log.d(logTag, "equal:suffixExpression $suffixExpression")
            val r = StringBuilder()
            // 用于保存中间结果的栈
            val s = Stack<String>()
            // 遍历该集合
            var error = false
            for (i in suffixExpression.indices) {
                // Operand tokens are kept as strings. The constants e and p are replaced by their
                // double values before they are pushed.
                if ("0123456789ep".indexOf(suffixExpression[i][0]) >= 0) {
                    if (suffixExpression[i][0] == 'e') {
                        s.push("2.718281828459045")
                    } else if (suffixExpression[i][0] == 'p') {
                        s.push("3.141592653589793")
                    } else {
                        s.push(suffixExpression[i])
                    }
                } else if ("0123456789.ep".indexOf(suffixExpression[i][0]) == -1) {
                    var num1 = 0.0
                    var num2 = 0.0

                    fun pop(): Double {
                        return s.pop().toDouble()
                    }

                    val res = when (suffixExpression[i]) {
                        "t" -> pop().let { n1 ->
                            if (abs(cos(n1)) < 1e-12) {  //因为正切函数的分母是余弦函数，故当余弦函数值为 0 时函数无意义，计算结果错误
                                errorFlag = 1
                                error = true
                                0.0
                            } else tan(n1)
                        }
                        "s" -> sin(pop())
                        "+" -> pop() + pop()
                        "-" -> {
                            num1 = pop()
                            num2 = pop()
                            num2 - num1
                        }
                        "*" -> {
                            num1 = pop()
                            num2 = pop()
                            num2 * num1
                        }
                        "/" -> {
                            num1 = pop()
                            num2 = pop()
                            if (num1 == 0.0) { //除数为 0 ，计算结果错误
                                errorFlag = 1
                                error = true
                                0.0
                            } else num2 / num1
                        }
                        "^" -> {
                            num1 = pop()
                            num2 = pop()
                            // Left operand raised to the right one, so [2, 3, ^] gives 8.
                            num2.pow(num1)
                        }
                        "o" -> pop().run { // 2 为底
                            // Base-2 logarithm worked out as a ratio of natural logs; for example,
                            // 8 gives ln 8 / ln 2 = 3.
                            if (this > 0) ln(this) / ln(2.0)
                            else {    //真数<=0，计算结果错误
                                errorFlag = 1
                                error = true
                                0.0
                            }
                        }
                        "l" -> pop().run {  //默认 以e为底
                            if (this > 0) ln(this)
                            else {    //真数<=0，计算结果错误
                                errorFlag = 1
                                error = true
                                0.0
                            }
                        }
                        "c" -> cos(pop())
                        "g" -> sqrt(pop())
                        "!" -> pop().let { num ->
                            when {
                                num == 1.0 || num == 0.0 -> 1.0
                                // Only whole numbers above 1 are multiplied down; 5 gives
                                // 5*4*3*2*1 = 120, while 2.5 or -3 falls through to the error
                                // branch.
                                num > 1.0 && num == num.toInt().toDouble() -> {
                                    var factorial = 1.0
                                    var n = num.toInt()
                                    while (n > 0) {
                                        factorial *= n
                                        n--
                                    }
                                    factorial
                                }
                                else -> {
                                    errorFlag = 1
                                    error = true
                                    0.0
                                }
                            }
                        }
                        else -> 0.0
                    }
                    // The result is pushed back as a string and parsed again by the next operator.
                    // Large values may be in E notation, which trimTrailingZeros leaves unchanged.
                    s.push("" + res)
                }
            }

            // A domain error from evaluation (division by zero, tan where cos = 0, log of a value
            // <= 0, or an invalid factorial) prints "Error", and a ')' with no '(' prints "-999999".
            // Otherwise the top of the stack is printed, or "0" if the stack is empty.
            r.append(
                """
                        
                        ${if (error) "Error" else
                    if (errorFlag == 0) {
                        trimTrailingZeros(if (s.isNotEmpty()) s.pop().toString() else "0")
                    } else {
                        "-999999"
                    }
                }
                        """.trimIndent()
            )
            // The result goes on its own line, so the display keeps a record of past inputs.
            binding.etExpression.append("$r\n")
            // Clearing only `expression` makes the next key start a new calculation. Until then,
            // delete does nothing, because it needs both strings to be non-empty.
            expression.delete(0, expression.length)
        }
    }
    /**
     * click btn to generate euler number
     */
    fun eulerNumber(view: View?) {
        binding.etExpression.append("e")
        expression.append("e")
    }

    /**
     * click btn to generate factorial symbol
     */
    fun factorial(view: View?) {
        // Factorial is postfix: it follows its operand and is popped before a following operator,
        // as in "3!+1".
        binding.etExpression.append("!")
        expression.append("!")
    }

    /**
     * Delete trailing zeros for decimal
     */
    private fun trimTrailingZeros(str: String): String {
        // Removes zeros after the dot, and the dot itself if nothing remains. For example, "2.500"
        // gives "2.5" and "3.0" gives "3". Strings with no dot, or with an exponent such as
        // "1.0E10", are returned unchanged.
        val dotIndex = str.indexOf(".")
        // A string in E notation contains a dot but is kept whole, because trimming zeros there
        // would change its value.
        if (dotIndex == -1 || str.contains('E')) {    //不带小数
            return str
        }
        var i = str.length - 1
        while (i > dotIndex) {
            if (str[i] != '0') {
                break
            }
            i--
        }
        // i equals dotIndex when every digit after the dot was zero, so the dot is dropped as
        // well.
        return str.substring(0, if (i == dotIndex) i else i + 1)
    }

    /**
     * click btn to generate euler natural logarithm symbol
     */
    fun ln(view: View?) {
        binding.etExpression.append("ln")
        // Stored as 'l' and evaluated with the natural logarithm, only for values above 0.
        expression.append("l")
    }

    /**
     * click btn to generate base-2 logarithm symbol
     */
    fun log(view: View?) {
        binding.etExpression.append("log")
        // Stored as 'o'; the display says log, but equal evaluates it in base 2.
        expression.append("o")
    }

    /**
     * click btn to generate multiplication symbol
     */
    fun mul(view: View?) {
        binding.etExpression.append("*")
        expression.append("*")
    }
    /**
     * When opened with the extra, back is ignored, so this screen is left only through the
     * password check or by other means such as the home key.
     */
    override fun onBackPressed() {
        if(!openSecret){
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so the bars are hidden before the layout is shown.
        AdReportUtils.hideSystemBars(this)
        binding = ActivityConfrimPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both values are read once here, so a password changed while this screen is open is not
        // seen by clickButton.
        openSecret = intent.getBooleanExtra("isOpenSecret", false)
        secretPassword = ConfigStore.getSecretPassword(this)
        // The tip shows the stored password in full.
        binding.tvPasswordTip.text =  "请牢记您输入的密码为${secretPassword},关闭后不再显示"
        binding.btnClose.setOnClickListener(HideHeadClickListener(this))
        // INVISIBLE rather than GONE, so the hidden header still takes up its space in the layout.
        binding.clHead.visibility = if(openSecret) View.INVISIBLE else View.VISIBLE
    }

    /**
     * click btn to generate percentage symbol
     */
    fun percentage(view: View?) {
        binding.etExpression.append("%")
        // The display shows one sign, but the expression gets a multiplication; "50%" is evaluated
        // as 50*0.01 = 0.5.
        expression.append("*0.01")
    }

    /**
     * click btn to generate pi symbol
     */
    fun pi(view: View?) {
        binding.etExpression.append("π")
        expression.append("p")
    }

    /**
     * click btn to generate power symbol
     */
    fun power(view: View?) {
        binding.etExpression.append("^")
        expression.append("^")
    }

    /**
     * click btn to generate reciprocal symbol
     */
    fun reciprocal(view: View?) {
        binding.etExpression.append("1/")
        // Both characters are stored as typed, so the next operand becomes the divisor and delete
        // removes them one at a time; "1/4" gives 0.25.
        expression.append("1/")
    }

    /**
     * click btn to generate sine symbol
     */
    fun sin(view: View?) {
        binding.etExpression.append("sin")
        expression.append("s")
    }

    /**
     * click btn to generate square symbol
     */
    fun square(view: View?) {
        binding.etExpression.append("^2")
        // Stored as a power of 2, so "3^2" gives 9, and delete removes the '2' and the '^'
        // separately.
        expression.append("^2")
    }
    /**
     * click btn to generate square root symbol
     */
    fun squareRoot(view: View?) {
        binding.etExpression.append("√")
        // Stored as 'g', which has function priority 4 and is evaluated with sqrt.
        expression.append("g")
    }

    /**
     * click btn to generate tangent symbol
     */
    fun tan(view: View?) {
        binding.etExpression.append("tan")
        expression.append("t")
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Tell whether the incoming value is a number
         */
        private fun isNumber(num: String): Boolean {
            // Only the first character is checked, so "12.5", "e" and "p" all count as numbers.
            val number = "0123456789ep"
            return number.indexOf(num[0]) >= 0
        }

        /**
         * Tell whether the incoming character is a operator
         */
        private fun isOperator(op: String): Boolean {
            // Anything not starting with a digit, a dot, e or p counts, and that includes both
            // parentheses.
            val operator = "0123456789.ep"
            return operator.indexOf(op[0]) == -1
        }

        /**
         * Compare the priority of arithmetic symbols: "Addition and subtraction -> Multiplication and
         * division -> Power -> Exponential, logarithmic, trigonometric functions, factorials".
         */
        private fun operatorPriority(operator: String?): Int {
            // '(' and anything not listed get 0. An operator on top of a '(' is therefore always
            // pushed, since 0 is lower than any real priority.
            return when (operator) {
                "+", "-" -> 1
                "*", "/" -> 2
                "^" -> 3
                "!", "l", "o", "t", "c", "s", "g" -> 4
                else -> 0
            }
        }
    }

}
