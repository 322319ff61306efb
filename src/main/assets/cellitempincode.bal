{"views": [
  {"name": "lblchangepincode", "type": "Label", "left": 10, "top": 0, "width": 220, "height": 28, "textColor": "#FFFFFFFF"},
  {"name": "btnpincode", "type": "Button", "left": 240, "top": 10, "width": 40, "height": 40, "text": "PIN", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnPinCode", "textSize": 10}
]}
